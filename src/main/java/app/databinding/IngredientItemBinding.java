/*
 * Binds a LinearLayout row that holds a CheckBox and a TextView. Three mapped slots go to the
 * CheckBoxRowBinding constructor: the row at 0 and the two ids at 1 and 2. The code then reads the
 * row back through the inherited row field. No expressions are bound, so invalidation only sets a
 * dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;


public final class IngredientItemBinding extends CheckBoxRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public IngredientItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the row view plus the two id entries listed below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IngredientItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        // row is read only after super has returned, so the base constructor has already stored
        // it.
        this.row.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.cbIngredient, 1);
        sViewsWithIds.put(R.id.tvIngredient, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
