/*
 * Wraps a five-slot print-options card: mapBindings puts the root CardView in slot 0, and the
 * radio group, its two buttons and the save button in slots 1 to 4. The constructor passes those
 * four views to the superclass fields, registers the binding and marks it dirty. The three
 * overridden methods share mDirtyFlags under this object's lock, and a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class PrintOptionsBinding extends PrintOptionsBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 holds the group, slots 2 and 3 its yes and no buttons, and slot 4 the save
        // button.
        sViewsWithIds.put(com.dradanex.kds.R.id.rgAutoPrint, 1);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbAutoPrintYes, 2);
        sViewsWithIds.put(com.dradanex.kds.R.id.rbAutoPrintNo, 3);
        sViewsWithIds.put(com.dradanex.kds.R.id.btnPrintOptionSave, 4);
    }

    public PrintOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PrintOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Passes the slots in reverse, 4 down to 1, to match the superclass parameter order of
        // save, no, yes, group.
        super(bindingComponent, root
                , (android.widget.Button) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioGroup) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(com.dradanex.kds.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the one dirty bit and schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
