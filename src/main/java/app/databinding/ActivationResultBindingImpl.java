/*
 * Binds the activation result layout. mapBindings collects the views into an array indexed by
 * VIEW_IDS, the constructor hands the image and two text views to ImageTextBaseBinding, and the
 * dirty-flag methods drive a rebind with nothing to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;


public final class ActivationResultBindingImpl extends ImageTextBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, so the binding reports pending work before its first
     * executeBindings. Every access holds this object's lock.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate here, so executing only clears the flags.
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
        // Slots 1 to 7 fit the size 8 passed to mapBindings. Slot 0 is not in this map and is cast
        // to ConstraintLayout below.
        VIEW_IDS.put(R.id.tvDescription, 1);
        VIEW_IDS.put(R.id.tvResult, 2);
        VIEW_IDS.put(R.id.ivResult, 3);
        VIEW_IDS.put(R.id.guidelineCenter, 4);
        VIEW_IDS.put(R.id.guidelineStart, 5);
        VIEW_IDS.put(R.id.guidelineEnd, 6);
        VIEW_IDS.put(R.id.view2, 7);
    }

    public ActivationResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ActivationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((AppCompatImageView) bindings[3]),
                ((TextView) bindings[1]),
                ((TextView) bindings[2])
        );

        // Views without a field in the binding; the casts still check their types.
        Guideline guidelineCenter = (Guideline) bindings[4];
        Guideline guidelineEnd = (Guideline) bindings[6];
        Guideline guidelineStart = (Guideline) bindings[5];
        View view2 = (View) bindings[7];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on root lets DataBinding find it from the
        // view. invalidateAll then schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
