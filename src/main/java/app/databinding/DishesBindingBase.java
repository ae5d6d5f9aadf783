/*
 * Holds the views of a screen layout as public final fields, including one included child binding.
 * The constructor stores each argument and gives ViewDataBinding a local field count of 1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DishesBindingBase extends ViewDataBinding {
    public final LayoutAppIconWithBuildNumberBinding appIconBinding;
    public final ConstraintLayout clRoot;
    public final ImageView ivHideDishesBar;
    public final ImageView ivShowDishesBar;
    public final Guideline leftMenuGuideLine;
    public final LinearLayout llHoldKotsNotAvailable;
    public final LinearLayout llRoot;
    public final RecyclerView rvDishes;
    /**
     * Filled from the constructor argument named rvOnHoldOrders.
     */
    public final RecyclerView onHoldOrdersRecycler;
    public final TextView tvNoItemsFound;

    /**
     * Arguments are stored as given; the caller must supply them in this order, which is
     * alphabetical by view id.
     */
    public DishesBindingBase(final Object bindingComponent, final View root, final LayoutAppIconWithBuildNumberBinding appIconBinding, final ConstraintLayout clRoot, final ImageView ivHideDishesBar, final ImageView ivShowDishesBar, final Guideline leftMenuGuideLine, final LinearLayout llHoldKotsNotAvailable, final LinearLayout llRoot, final RecyclerView rvDishes, final RecyclerView rvOnHoldOrders, final TextView tvNoItemsFound) {
        super(bindingComponent, root, 1);
        this.appIconBinding = appIconBinding;
        this.clRoot = clRoot;
        this.ivHideDishesBar = ivHideDishesBar;
        this.ivShowDishesBar = ivShowDishesBar;
        this.leftMenuGuideLine = leftMenuGuideLine;
        this.llHoldKotsNotAvailable = llHoldKotsNotAvailable;
        this.llRoot = llRoot;
        this.rvDishes = rvDishes;
        this.onHoldOrdersRecycler = rvOnHoldOrders;
        this.tvNoItemsFound = tvNoItemsFound;
    }
}
