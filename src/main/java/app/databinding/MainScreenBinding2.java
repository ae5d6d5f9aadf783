/*
 * Holds the views of a main screen: a nested toolbar binding, a ConstraintLayout, two images, a
 * guideline, left and right columns, three RecyclerViews, and a title and subtitle. The
 * constructor stores each one once in a public final field. Unlike the other bindings here, it
 * tells ViewDataBinding to track one local field.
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

public abstract class MainScreenBinding2 extends ViewDataBinding {
    /**
     * A nested binding rather than a View, so the toolbar's own views are reached through this
     * object.
     */
    public final LayoutAppIconWithBuildNumberBinding toolbar;
    public final ConstraintLayout root;
    public final ImageView imageTop;
    public final ImageView ivShowDishesBar;
    public final Guideline guideline;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final RecyclerView recyclerViewOne;
    public final RecyclerView recyclerViewTwo;
    public final RecyclerView recyclerViewThree;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The imageBottom argument is stored in ivShowDishesBar, so callers reach that image under the
     * field name, not the parameter name.
     */
    public MainScreenBinding2(Object _bindingComponent, View _root,
            LayoutAppIconWithBuildNumberBinding toolbar, ConstraintLayout root,
            ImageView imageTop, ImageView imageBottom, Guideline guideline,
            LinearLayout layoutLeft, LinearLayout layoutRight, RecyclerView recyclerViewOne,
            RecyclerView recyclerViewTwo, RecyclerView recyclerViewThree, TextView titleText,
            TextView subtitleText) {
        // A count of 1 makes ViewDataBinding reserve one slot for observing a local field.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.root = root;
        this.imageTop = imageTop;
        this.ivShowDishesBar = imageBottom;
        this.guideline = guideline;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.recyclerViewOne = recyclerViewOne;
        this.recyclerViewTwo = recyclerViewTwo;
        this.recyclerViewThree = recyclerViewThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
