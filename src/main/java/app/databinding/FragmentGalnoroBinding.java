/*
 * Adds nothing to DishesBindingBase but a name, so code typed against it gets the dish list,
 * on-hold list, empty-list text and dishes-bar toggle views of the base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding type callers name for fragment_galnoro. The views are DishesBindingBase's; DishesBinding
 * fills them.
 */
public abstract class FragmentGalnoroBinding extends DishesBindingBase {

    /**
     * The views pass straight to the base constructor in the same order, and swapping the two
     * RecyclerView or the two ImageView arguments would still compile while binding the wrong
     * views.
     */
    public FragmentGalnoroBinding(final Object bindingComponent, final View root, final LayoutAppIconWithBuildNumberBinding appIconBinding, final ConstraintLayout clRoot, final ImageView ivHideDishesBar, final ImageView ivShowDishesBar, final Guideline leftMenuGuideLine, final LinearLayout llHoldKotsNotAvailable, final LinearLayout llRoot, final RecyclerView rvDishes, final RecyclerView rvOnHoldOrders, final TextView tvNoItemsFound) {
        super(bindingComponent, root, appIconBinding, clRoot, ivHideDishesBar, ivShowDishesBar, leftMenuGuideLine, llHoldKotsNotAvailable, llRoot, rvDishes, rvOnHoldOrders, tvNoItemsFound);
    }
}
