/*
 * One click listener shared by many screens. kind selects the branch, and target is cast to the
 * type that branch expects, so a mismatched pair throws ClassCastException. Several branches
 * forward a row tap to a checkbox with performClick, so that checkbox's change listener does the
 * real work. Others dismiss a dialog, post a fragment result, open the app's system settings page,
 * restart local discovery, or reset and rerun troubleshooting checks. Kinds 0 to 14 are explicit,
 * and every other value treats target as a MenuSubItemAdapter holder.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentHostCallback;

import com.dradanex.kds.KdsApplication;
import com.dradanex.kds.R;
import com.dradanex.kds.ui.dialog.menumanagement.availabilitychange.AvailabilityChangeDialogData;
import com.dradanex.kds.ui.dialog.menumanagement.availabilitychange.AvailabilityChangeDialogResponseData;
import com.dradanex.kds.ui.dialog.menumanagement.availabilitychange.AvailabilityChangeOption;
import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootItem;
import com.dradanex.local_communicator_sdk.LocalCommunicationManager;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.activation.PermissionRequestDialog;
import app.base.DialogClickListener;
import app.databinding.ActionDialogBinding;
import app.databinding.TroubleshootBaseBinding;
import app.dialog.NoPermissionDialog;
import app.disconnection.DisconnectionMonitorDialog;
import app.kds.viewmodel.TroubleshootRunner;
import app.kds.viewmodel.TroubleshootViewModel;
import app.menu.MenuGroupAdapter;
import app.menu.MenuItemAdapter;
import app.menu.MenuSubItemAdapter;
import app.printer3.PrinterAddedFragment;
import app.printer3.PrinterUpdatedFragment;
import app.troubleshoot.TroubleshootDialogFragment;
import availabilitychange.dialog.AvailabilityChangeDialog;
import infodialog.InfoDialog;
import kds.ui.dialogs.CancellationDialog;
import noticedialog.NoticeDialog;
import printer2.TestPrinterFragment;
import printer2.TestReceiptSuccessFragment;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Untyped because its real type depends on kind: a view holder, a dialog or a fragment.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MissingIngredientAdapter2.MissingIngredientViewHolder holder = (MissingIngredientAdapter2.MissingIngredientViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Performing the click toggles the checkbox, which fires the kind 0
                // MenuItemCheckListener attached when the row was bound.
                holder.binding.checkBox.performClick();
                return;
            }
            case 1: {
                PermissionRequestDialog dialog = (PermissionRequestDialog) this.target;
                PermissionRequestDialog.Companion companion = PermissionRequestDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ActionDialogBinding actionDialogBinding = (ActionDialogBinding) dialog.getBinding();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Opens the system app-details screen for this application, addressed by a
                // package: URI built from the application's package name.
                intent.setData(Uri.fromParts("package", KdsApplication.accessor.getInstance().getPackageName(), null));
                // Dismisses whatever dialog the static instance holds, which need not be this one,
                // before leaving the app.
                DialogFragment dialogFragment = PermissionRequestDialog.instance;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                Object host = dialog.getHost();
                // Starting an activity needs an attached fragment. Without a host this throws
                // IllegalStateException, as Fragment.startActivity does.
                if (host != null) {
                    ContextCompat.startActivity(dialog.requireContext(), intent, null);
                    return;
                }
                throw new IllegalStateException("Fragment " + dialog + " not attached to Activity");
            }
            case 2: {
                CancellationDialog dialog = (CancellationDialog) this.target;
                CancellationDialog.Companion companion = CancellationDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Sends the dismiss event with no payload. The dialog's sendResult decides who
                // receives it.
                dialog.sendResult("cancellationDismissButtonClickEvent", null);
                return;
            }
            case 3: {
                AvailabilityChangeDialog dialog = (AvailabilityChangeDialog) this.target;
                AvailabilityChangeDialog.Companion companion = AvailabilityChangeDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismisses first, then posts a CANCEL response under the confirm key along with
                // both item lists, so the receiver tells cancel apart from confirm by the option.
                // If availabilityData was never set, this throws
                // UninitializedPropertyAccessException.
                dialog.dismiss();
                Pair[] pairs = new Pair[1];
                AvailabilityChangeOption availabilityChangeOption = AvailabilityChangeOption.CANCEL;
                AvailabilityChangeDialogData dialogData = dialog.availabilityData;
                if (dialogData != null) {
                    pairs[0] = new Pair<>("KEY_AVAILABILITY_DIALOG_RESPONSE", new AvailabilityChangeDialogResponseData(availabilityChangeOption, dialogData.itemsMarkedUnavailable, dialogData.itemsMarkedAvailable));
                    FragmentKt.setFragmentResult(dialog, "KEY_AVAILABILITY_DIALOG_ON_CONFIRM", BundleKt.bundleOf(pairs));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("availabilityData");
                throw null;
            }
            case 4: {
                InfoDialog dialog = (InfoDialog) this.target;
                InfoDialog.Companion companion = InfoDialog.companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Kinds 4 to 9 only dismiss their dialog or fragment, with no result sent.
                dialog.dismiss();
                return;
            }
            case 5: {
                PrinterAddedFragment dialog = (PrinterAddedFragment) this.target;
                PrinterAddedFragment.Companion companion = PrinterAddedFragment.companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 6: {
                PrinterUpdatedFragment dialog = (PrinterUpdatedFragment) this.target;
                PrinterUpdatedFragment.Companion companion = PrinterUpdatedFragment.companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 7: {
                NoticeDialog dialog = (NoticeDialog) this.target;
                NoticeDialog.Companion companion = NoticeDialog.companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 8: {
                TestPrinterFragment dialog = (TestPrinterFragment) this.target;
                TestPrinterFragment.Companion companion = TestPrinterFragment.companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 9: {
                TestReceiptSuccessFragment dialog = (TestReceiptSuccessFragment) this.target;
                TestReceiptSuccessFragment.Companion companion = TestReceiptSuccessFragment.companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 10: {
                DisconnectionMonitorDialog dialog = (DisconnectionMonitorDialog) this.target;
                DisconnectionMonitorDialog.Companion companion = DisconnectionMonitorDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Calls resetNsd on the shared LocalCommunicationManager and shows a short toast.
                // The dialog stays open.
                LocalCommunicationManager.INSTANCE.resetNsd();
                Toast.makeText(dialog.requireContext(), dialog.getString(R.string.msg_device_reconnecting_initiated), Toast.LENGTH_SHORT).show();
                return;
            }
            case 11: {
                TroubleshootDialogFragment dialog = (TroubleshootDialogFragment) this.target;
                TroubleshootDialogFragment.Launcher launcher = TroubleshootDialogFragment.launcher;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                TroubleshootAdapter troubleshootAdapter = dialog.adapter;
                if (troubleshootAdapter != null) {
                    Iterable<TroubleshootItem> troubleshootItems = troubleshootAdapter.items;
                    // Every result is reset to "N/A" and the list is redrawn before the new run.
                    // The size hint of 10 is used only when the iterable is not a Collection.
                    int size = CollectionsKt.collectionSizeOrDefault(troubleshootItems, 10);
                    ArrayList results = new ArrayList<>(size);
                    for (TroubleshootItem troubleshootItem : troubleshootItems) {
                        troubleshootItem.result = "N/A";
                        results.add(Unit.INSTANCE);
                    }
                    troubleshootAdapter.notifyDataSetChanged();
                }
                TroubleshootBaseBinding troubleshootBaseBinding = (TroubleshootBaseBinding) dialog.getBinding();
                View progressView = troubleshootBaseBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressView, "progress");
                // Shows progress and disables the button so the run cannot start twice, and resets
                // the dialog's count to 0 before launching.
                progressView.setVisibility(View.VISIBLE);
                troubleshootBaseBinding.button.setEnabled(false);
                dialog.count = 0;
                TroubleshootViewModel viewModel = dialog.getViewModel();
                TroubleshootAdapter currentAdapter = dialog.adapter;
                ArrayList<TroubleshootItem> items = currentAdapter != null ? currentAdapter.items : null;
                // Unlike the reset above, which skips a null adapter, this throws if no adapter is
                // set.
                Intrinsics.checkNotNull(items);
                Objects.requireNonNull(viewModel);
                // Runs in viewModelScope, so the checks are cancelled if the view model is
                // cleared. TroubleshootRunner receives the view model and the same item list shown
                // in the adapter.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TroubleshootRunner(viewModel, items).invoke(continuation));
                return;
            }
            case 12: {
                NoPermissionDialog dialog = (NoPermissionDialog) this.target;
                NoPermissionDialog.Companion companion = NoPermissionDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Prefers the parent fragment and falls back to the activity. Whichever is chosen
                // must implement DialogClickListener or the cast throws, and it is notified before
                // the dialog is dismissed.
                DialogClickListener dialogClickListener = (DialogClickListener) (dialog.getParentFragment() != null ? dialog.getParentFragment() : dialog.getActivity());
                if (dialogClickListener != null) {
                    dialogClickListener.onNoPermissionEvent();
                }
                dialog.dismiss();
                return;
            }
            case 13: {
                MenuGroupAdapter.MenuGroupViewHolder holder = (MenuGroupAdapter.MenuGroupViewHolder) this.target;
                int viewType = MenuGroupAdapter.MenuGroupViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Kinds 13, 14 and the default forward a row tap to the availability checkbox,
                // whose own listener applies the change.
                holder.binding.availabilityCheckBox.performClick();
                return;
            }
            case 14: {
                MenuItemAdapter.ItemViewHolder holder = (MenuItemAdapter.ItemViewHolder) this.target;
                int defaultValue = MenuItemAdapter.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.binding.availabilityCheckBox.performClick();
                return;
            }
            default: {
                MenuSubItemAdapter.SubItemViewHolder holder = (MenuSubItemAdapter.SubItemViewHolder) this.target;
                int defaultValue = MenuSubItemAdapter.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.binding.availabilityCheckBox.performClick();
                return;
            }
        }
    }

    /**
     * Argument order is target then kind, the reverse of the other listeners here.
     */
    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
