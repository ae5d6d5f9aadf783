/*
 * Wraps a twenty-six-slot settings card. mapBindings places the root CardView in slot 0 and the
 * ids from sViewsWithIds in slots 1 to 25. The private constructor passes twenty-three of those
 * views to the superclass. The exceptions are the root and the two labels in slots 12 and 18,
 * which are only cast locally. After that it clears the root tag, stores the binding on the root
 * and marks it dirty. A rebind does nothing except reset mDirtyFlags, which the three overridden
 * methods share under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class OrderSettingsBinding extends RadioFilterBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow the layout's order of the views, not the superclass's; for example,
        // rbAscending takes slot 10.
        sViewsWithIds.put(com.dradanex.kds.R.id.nsvCardOrderScroll, 1);
        sViewsWithIds.put(com.dradanex.kds.R.id.autoStartLabel, 2);
        sViewsWithIds.put(com.dradanex.kds.R.id.rgAutoStart, 3);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbAutoStartYes, 4);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbAutoStartNo, 5);
        sViewsWithIds.put(com.dradanex.kds.R.id.rgDisplayCommentsOnOrder, 6);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbDisplayCommentYes, 7);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbDisplayCommentNo, 8);
        sViewsWithIds.put(com.dradanex.kds.R.id.rgSortKitchenOrderTickets, 9);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbAscending, 10);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbDescending, 11);
        sViewsWithIds.put(com.dradanex.kds.R.id.tvCardFontSizeLabel, 12);
        sViewsWithIds.put(com.dradanex.kds.R.id.tvExampleText, 13);
        sViewsWithIds.put(com.dradanex.kds.R.id.rgFontSize, 14);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbFontSizeStandard, 15);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbFontSizeLarge, 16);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbFontSizeExtraLarge, 17);
        sViewsWithIds.put(com.dradanex.kds.R.id.layoutLabel, 18);
        sViewsWithIds.put(com.dradanex.kds.R.id.rgLayout, 19);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbLayoutCustom, 20);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbLayoutDefault, 21);
        sViewsWithIds.put(com.dradanex.kds.R.id.rlLayoutColumnRowWrapper, 22);
        sViewsWithIds.put(com.dradanex.kds.R.id.tvNumberOfRows, 23);
        sViewsWithIds.put(com.dradanex.kds.R.id.tvNumberOfColumns, 24);
        sViewsWithIds.put(com.dradanex.kds.R.id.btnOrdersOptionSave, 25);
    }

    public OrderSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length is 26: the root plus the twenty-five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private OrderSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The arguments are ordered alphabetically by view id, not by slot. For example,
        // rbAscending is the fourth argument but comes from bindings[10], and the save button is
        // the second argument, from bindings[25].
        super(bindingComponent, root
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[25]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RadioGroup) bindings[14]
                , (android.widget.RadioGroup) bindings[19]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
        );
        TextView layoutLabel = (TextView) bindings[18];
        TextView tvCardFontSizeLabel = (TextView) bindings[12];
        ((CardView) bindings[0]).setTag(null);
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind later calls executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that it agrees with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
