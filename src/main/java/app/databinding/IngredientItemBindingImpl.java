/*
 * Binds an ingredient row layout whose root is a LinearLayout. Views are looked up into a
 * three-slot array, the two text views go to IngredientItemBinding2, and invalidateAll queues a
 * rebind that only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;


public final class IngredientItemBindingImpl extends IngredientItemBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings answers true until executeBindings first clears it;
     * every access holds this object's lock.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        // Ids map to slots 1 and 2 of the array sized 3 below. Slot 0 is the LinearLayout that the
        // constructor takes.
        VIEW_IDS.put(R.id.ingredientAmountTextView, 1);
        VIEW_IDS.put(R.id.ingredientNameTextView, 2);
    }

    public IngredientItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private IngredientItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((TextView) bindings[1]),
                ((TextView) bindings[2])
        );
        LinearLayout layout = ((LinearLayout) bindings[0]);
        layout.setTag(null);
        // The binding is tagged onto root under R.id.dataBinding so that it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
