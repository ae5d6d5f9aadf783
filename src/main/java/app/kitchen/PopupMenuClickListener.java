/*
 * Serves two popup menus from one click listener, chosen by kind. Kind 0 is the delivery-mode menu
 * of a kot row on the live kot fragment; any other value is the printer options menu of the
 * printer management fragment. The roles of target and payload swap between the two: fragment and
 * kot for kind 0, printer config and fragment otherwise. The constructor arguments must therefore
 * match the kind. Kitchen clicks open a delivery partner change dialog; printer clicks open the
 * removal, edit or test flows.
 */
package app.kitchen;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;
import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.ui.dialog.deliverypartnerchange.DeliveryPartnerChangeDialogData;

import app.deliverypartner.DeliveryPartnerChangeDialog;

import app.printer2.PrinterManagementFragment;
import app.printer2.PrinterTestViewModel;

import printerremoval.PrinterRemovalDialog;

public final class PopupMenuClickListener implements android.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * 0 selects kot delivery-mode handling; every other value selects printer handling.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0:
                // This cast throws ClassCastException if the listener was built with printer
                // arguments but kind 0.
                Fragment ownerKot = (LiveKotFragment) target;
                Kot kot = (Kot) payload;
                LiveKotFragment.Companion kotFragmentCompanion = LiveKotFragment.Companion;
                Intrinsics.checkNotNullParameter(ownerKot, "this$0");
                Intrinsics.checkNotNullParameter(kot, "$kot");
                // Matches on the item's title text, not its id, so only an item titled exactly
                // "3rd Party" opens the dialog; any other item does nothing.
                boolean isEligibleForMarkReady = Intrinsics.areEqual(item.getTitle(), "3rd Party");
                if (isEligibleForMarkReady) {
                    DeliveryMode deliveryMode = new DeliveryMode("THIRD_PARTY");
                    DeliveryPartnerChangeDialog.Companion companion = DeliveryPartnerChangeDialog.INSTANCE;
                    DeliveryPartnerChangeDialogData data = new DeliveryPartnerChangeDialogData(kot, deliveryMode);
                    FragmentManager childFm = ownerKot.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFm, "childFragmentManager");
                    DeliveryPartnerChangeDialog dialog = new DeliveryPartnerChangeDialog();
                    // The data travels in the arguments bundle, which the framework restores when
                    // the dialog is recreated.
                    Bundle args = new Bundle();
                    args.putParcelable("KEY_DELIVERY_PARTNER_CHANGE_DATA", data);
                    dialog.setArguments(args);
                    DeliveryPartnerChangeDialog.Companion companion2 = DeliveryPartnerChangeDialog.INSTANCE;
                    dialog.show(childFm, DeliveryPartnerChangeDialog.TAG);
                }
                // Returns true, marking the click as handled whether or not a dialog opened.
                return true;
            default:
                NetworkPrinterConfig config = (NetworkPrinterConfig) target;
                PrinterManagementFragment ownerPrinter = (PrinterManagementFragment) payload;
                Intrinsics.checkNotNullParameter(ownerPrinter, "this$0");
                Intrinsics.checkNotNullParameter(item, "menuItem");
                switch (item.getItemId()) {
                    case com.dradanex.kds.R.id.menuPrinterDelete: {
                        // Delete and test need a config and do nothing when it is null, while edit
                        // passes the config through even when it is null.
                        if (config != null) {
                            PrinterRemovalDialog.Companion companion = PrinterRemovalDialog.INSTANCE;
                            FragmentManager childFm = ownerPrinter.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFm, "childFragmentManager");
                            PrinterRemovalDialog dialog = new PrinterRemovalDialog();
                            Bundle args = new Bundle();
                            // The config is passed as a parcelable argument under
                            // KEY_PRINTER_REMOVAL_DATA, so the dialog can be restored with it.
                            args.putParcelable("KEY_PRINTER_REMOVAL_DATA", config);
                            dialog.setArguments(args);
                            PrinterRemovalDialog.Companion companion2 = PrinterRemovalDialog.INSTANCE;
                            dialog.show(childFm, PrinterRemovalDialog.TAG);
                        }
                        break;
                    }
                    case com.dradanex.kds.R.id.menuPrinterEdit: {
                        PrinterManagementFragment.Companion companion = PrinterManagementFragment.Companion;
                        ownerPrinter.showManualPrinterForm(config);
                        break;
                    }
                    case com.dradanex.kds.R.id.menuPrinterTest: {
                        if (config != null) {
                            PrinterManagementFragment.Companion companion = PrinterManagementFragment.Companion;
                            PrinterTestViewModel printerViewModel = ownerPrinter.getPrinterManagementViewModel();
                            FragmentManager childFm = ownerPrinter.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFm, "childFragmentManager");
                            printerViewModel.showTestReceipt(config, childFm);
                        }
                        break;
                    }
                    default: {
                        Log.d("PrinterOptions", "invalid option");
                        break;
                    }
                }
                // Returns false for every printer option, even a handled one, so the popup menu
                // treats the click as not consumed.
                return false;
        }
    }

    public PopupMenuClickListener(Object target_, Object payload_, int kind_) {
        kind = kind_;
        target = target_;
        payload = payload_;
    }
}
