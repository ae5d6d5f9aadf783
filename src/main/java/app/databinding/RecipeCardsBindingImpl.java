/*
 * Binds the recipe cards layout, a FrameLayout root holding text views, a ViewPager2 and a close
 * image. mapBindings fills a nine-slot array by VIEW_IDS, and the constructor passes eight of
 * those views to OrderTabsBaseBinding. The dirty-flag methods schedule a rebind that only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradanex.kds.R;


public final class RecipeCardsBindingImpl extends OrderTabsBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * All bits are set at first, so a rebind is pending from the start; every access holds this
     * object's lock.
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // These are slots 1 to 8; with slot 0 for the root, the array needs the size 9 used below.
        VIEW_IDS.put(R.id.recipeCardTitleTextView, 1);
        VIEW_IDS.put(R.id.recipeCardDescriptionTextView, 2);
        VIEW_IDS.put(R.id.recipeCardPreparationMinuteLabelTextView, 3);
        VIEW_IDS.put(R.id.recipeCardPreparationMinuteTextView, 4);
        VIEW_IDS.put(R.id.recipeCardsPager, 5);
        VIEW_IDS.put(R.id.previousRecipeCardTextView, 6);
        VIEW_IDS.put(R.id.nextRecipeCardTextView, 7);
        VIEW_IDS.put(R.id.closeRecipeCardsImageView, 8);
    }

    public RecipeCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private RecipeCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in a different order from the slot numbers, starting with slot 8. Each
        // cast must match the view type the layout has under that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root,
                (ImageView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (ViewPager2) bindings[5]
        );

        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
