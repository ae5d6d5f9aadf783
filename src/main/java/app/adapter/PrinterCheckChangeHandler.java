/*
 * Checkbox listener with two uses, chosen by kind. Kind 0 turns a printer's check state into
 * status "ACTIVE" or "INACTIVE", reports the edited printer to the ConnectedPrinterAdapter's
 * listener, then refreshes the holder's indicator. Any other kind sets a menu group's availability
 * through the MenuGroupAdapter's view model. The three object fields are cast differently in each
 * branch.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;
import com.dradanex.kds.ui.settings.menumanagement.ItemAvailabilityCheckBox;
import com.dradanex.kds.viewmodel.ItemState;

import app.menu.MenuGroupAdapter;
import menu.model.MenuGroup;

public final class PrinterCheckChangeHandler implements CompoundButton.OnCheckedChangeListener {

    /**
     * For kind 0 the three fields hold the printer config, the adapter and the view holder. For
     * other kinds they hold the MenuGroupAdapter, the MenuGroup and the availability checkbox.
     */
    public final Object printer;
    public final Object owner;
    public final Object itemView;
    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:
                NetworkPrinterConfig $printer = (NetworkPrinterConfig)printer;
                ConnectedPrinterAdapter this$0 = (ConnectedPrinterAdapter)owner;
                ConnectedPrinterAdapter.PrinterViewHolder this$1 = (ConnectedPrinterAdapter.PrinterViewHolder)itemView;
                Intrinsics.checkNotNullParameter($printer, "$printer");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                String status = isChecked ? "ACTIVE" : "INACTIVE";
                $printer.setStatus(status);
                ConnectedPrinterAdapter.ConnectedPrinterListener listener = this$0.listener;
                // Throws NullPointerException if the adapter's listener was never set, before the
                // indicator is refreshed.
                Intrinsics.checkNotNull(listener);
                listener.onPrinterEdited($printer);
                // Runs after the listener, so the indicator reflects the status the printer was
                // just given.
                this$1.updateCheckedIndicator();

                break;
            default:
                MenuGroupAdapter menuGroupAdapter = (MenuGroupAdapter)printer;
                MenuGroup $menuGroup = (MenuGroup)owner;
                ItemAvailabilityCheckBox this_apply = (ItemAvailabilityCheckBox)itemView;
                int viewType = MenuGroupAdapter.MenuGroupViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(menuGroupAdapter, "this$0");
                Intrinsics.checkNotNullParameter($menuGroup, "$menuGroup");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // The isChecked argument is not used here. The second argument is true whenever
                // the checkbox's own state is anything other than AVAILABLE, and the third is
                // always false.
                menuGroupAdapter.viewModel.setGroupAvailability($menuGroup.groupId, this_apply.getState() != ItemState.AVAILABLE, false);
        }
    }

    public PrinterCheckChangeHandler(Object printer, Object owner, Object itemView, int kind) {
        this.kind = kind;
        this.printer = printer;
        this.owner = owner;
        this.itemView = itemView;
    }
}
