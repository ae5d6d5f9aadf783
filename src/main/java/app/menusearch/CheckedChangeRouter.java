/*
 * Routes a CompoundButton's checked change to one of two handlers chosen by an int selector: with
 * selector 0 the target is an ItemAvailabilityCheckBox whose state is cycled and redrawn, and with
 * any other selector the target is a MenuSearchFragment whose group availability is set through
 * its search view model.
 */
package app.menusearch;

import android.widget.CompoundButton;

import com.dradanex.kds.ui.settings.menumanagement.ItemAvailabilityCheckBox;
import com.dradanex.kds.viewmodel.ItemState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.MenuManagementBaseBinding;

public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
    // Selects which handler this listener runs.
    public final int type;
    /**
     * Cast to ItemAvailabilityCheckBox when type is 0 and to MenuSearchFragment otherwise, so a
     * mismatched pair fails with ClassCastException on the first callback.
     */
    public final Object target;

    public CheckedChangeRouter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                ItemAvailabilityCheckBox itemAvailabilityCheckBox = (ItemAvailabilityCheckBox) this.target;
                int i = ItemAvailabilityCheckBox.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(itemAvailabilityCheckBox, "this$0");
                ItemState itemState = itemAvailabilityCheckBox.state;
                // The new checked flag is ignored and the next state comes only from the current
                // one, so repeated taps run MID to AVAILABLE to UNAVAILABLE to AVAILABLE.
                switch (itemState) {
                    case UNAVAILABLE:
                    case MID:
                        itemState = ItemState.AVAILABLE;
                        break;
                    case AVAILABLE:
                        itemState = ItemState.UNAVAILABLE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                itemAvailabilityCheckBox.state = itemState;
                // Redraw only after assigning the state so the icon shows the new value.
                itemAvailabilityCheckBox.updateButtonDrawable();
                return;
            default:
                MenuSearchFragment menuSearchFragment = (MenuSearchFragment) this.target;
                MenuSearchFragment.Companion companion = MenuSearchFragment.Companion;
                Intrinsics.checkNotNullParameter(menuSearchFragment, "this$0");
                // Requests the inverse of what the all-items checkbox shows: AVAILABLE passes
                // false, while UNAVAILABLE or MID passes true.
                menuSearchFragment.searchViewModel().setGroupAvailability("", ((MenuManagementBaseBinding) menuSearchFragment.getBinding()).availableAllCheckBox.getState() != ItemState.AVAILABLE, true);
                return;
        }
    }
}
