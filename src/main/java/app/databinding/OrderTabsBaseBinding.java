/*
 * Base binding holding an icon, six text views and a ViewPager2. The constructor stores each view
 * as given and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OrderTabsBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nextRecipeCardTextView;

  @NonNull
  public final TextView previousRecipeCardTextView;

  @NonNull
  public final TextView tabLabel3;

  @NonNull
  public final TextView tabLabel4;

  @NonNull
  public final TextView tabLabel5;

  @NonNull
  public final TextView recipeCardTitleTextView;

  @NonNull
  public final ViewPager2 pager;

  public OrderTabsBaseBinding(Object bindingComponent, View view, ImageView iconView, TextView tabLabel1, TextView tabLabel2, TextView tabLabel3, TextView tabLabel4, TextView tabLabel5, TextView tabLabel6, ViewPager2 pager) {
    super(bindingComponent, view, 0);
    this.iconView = iconView;
    // Parameter and field names differ: tabLabel1 becomes nextRecipeCardTextView, tabLabel2
    // becomes previousRecipeCardTextView and tabLabel6 becomes recipeCardTitleTextView. Callers
    // must therefore pass the views in this positional order.
    this.nextRecipeCardTextView = tabLabel1;
    this.previousRecipeCardTextView = tabLabel2;
    this.tabLabel3 = tabLabel3;
    this.tabLabel4 = tabLabel4;
    this.tabLabel5 = tabLabel5;
    this.recipeCardTitleTextView = tabLabel6;
    // The pager is the last argument and the only non-text view after the icon.
    this.pager = pager;
  }

}
