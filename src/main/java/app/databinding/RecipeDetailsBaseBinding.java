/*
 * Base binding holding two text views, a LinearLayout, two RecyclerViews, two image views and a
 * NestedScrollView. Each is stored as passed, with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecipeDetailsBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ImageView previewImage;

  /**
   * Fields are assigned purely by position. Two RecyclerView and two ImageView parameters share a
   * type, so swapping them would still compile but would bind the wrong views.
   */
  public RecipeDetailsBaseBinding(Object bindingComponent, View view, TextView titleView, LinearLayout stepsLayout, RecyclerView list, ImageView logoView, NestedScrollView scrollView, RecyclerView recyclerView, TextView labelView, ImageView previewImage) {
    super(bindingComponent, view, 0);
    this.titleView = titleView;
    this.stepsLayout = stepsLayout;
    this.list = list;
    this.logoView = logoView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.labelView = labelView;
    this.previewImage = previewImage;
  }

}
