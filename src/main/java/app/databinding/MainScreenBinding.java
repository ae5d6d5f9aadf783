/*
 * Holds a screen layout's views as public final fields: an included app-icon binding, a
 * ConstraintLayout root, two images, a guideline, two linear layouts, a RecyclerView and an
 * EditText. The showDishesIcon parameter is stored in ivShowDishesBar. The superclass is given 1
 * as the count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainScreenBinding extends ViewDataBinding {
  /**
   * Typed as the included layout's binding, not a view, so callers reach its views and
   * applyDarkTheme through it.
   */
  public final LayoutAppIconWithBuildNumberBinding appIcon;

  public final ConstraintLayout mainLayout;

  public final ImageView hideDishesIcon;

  public final ImageView ivShowDishesBar;

  public final Guideline leftMenuGuideline;

  public final LinearLayout emptyStateLayout;

  public final LinearLayout cancelledOrdersLayout;

  public final RecyclerView cancelledOrdersList;

  public final EditText searchInput;

  public MainScreenBinding(Object _bindingComponent, View _root,
      LayoutAppIconWithBuildNumberBinding appIcon, ConstraintLayout mainLayout,
      ImageView hideDishesIcon, ImageView showDishesIcon,
      Guideline leftMenuGuideline, LinearLayout emptyStateLayout,
      LinearLayout cancelledOrdersLayout, RecyclerView cancelledOrdersList, EditText searchInput) {
    super(_bindingComponent, _root, 1);
    this.appIcon = appIcon;
    this.mainLayout = mainLayout;
    this.hideDishesIcon = hideDishesIcon;
    this.ivShowDishesBar = showDishesIcon;
    this.leftMenuGuideline = leftMenuGuideline;
    this.emptyStateLayout = emptyStateLayout;
    this.cancelledOrdersLayout = cancelledOrdersLayout;
    this.cancelledOrdersList = cancelledOrdersList;
    this.searchInput = searchInput;
  }
}
