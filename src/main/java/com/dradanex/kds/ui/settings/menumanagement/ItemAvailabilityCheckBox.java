/*
 * A checkbox that shows one of three availability states through its button drawable instead of a
 * plain checked look. The state starts UNAVAILABLE, and setState stores a new value and then swaps
 * the drawable. Every tap is routed through setState, so the state and the image stay in step.
 */
package com.dradanex.kds.ui.settings.menumanagement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dradanex.kds.R;
import com.dradanex.kds.viewmodel.ItemState;

public final class ItemAvailabilityCheckBox extends AppCompatCheckBox {
    /**
     * This field is public, but assigning it directly skips the drawable refresh, so changes
     * should go through setState.
     */
    public ItemState state = ItemState.UNAVAILABLE;
    public static final int DEFAULT_STYLE = 0;

    public ItemAvailabilityCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Sets the drawable before any tap, so the first image drawn matches the initial
        // UNAVAILABLE state.
        updateButtonDrawable();
        // A tap ignores the checked flag: AVAILABLE goes to UNAVAILABLE, UNAVAILABLE and MID to AVAILABLE.
        this.setOnCheckedChangeListener((button, checked) -> setState(state == ItemState.AVAILABLE ? ItemState.UNAVAILABLE : ItemState.AVAILABLE));
    }

    public final void updateButtonDrawable() {
        int drawable;
        switch (this.state) {
            case UNAVAILABLE:
                drawable = R.drawable.ic_item_state_unavailable;
                break;
            case AVAILABLE:
                drawable = R.drawable.ic_item_state_available;
                break;
            case MID:
                drawable = R.drawable.ic_item_state_mid;
                break;
            // Reached only for a state outside the three handled cases.
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.setButtonDrawable(drawable);
    }

    public final ItemState getState() {
        return this.state;
    }

    public final void setState(ItemState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.updateButtonDrawable();
    }
}
