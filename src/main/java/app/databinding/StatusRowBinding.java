package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the title, value, two icons and container of one status row.
 */
public abstract class StatusRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final LinearLayout statusRowContainerLayout;

  @NonNull
  public final AppCompatImageView statusRowImageView;

  @NonNull
  public final AppCompatTextView statusRowTitleTextView;

  @NonNull
  public final TextView statusRowValueTextView;

  /**
   * Parameter order differs from field order: title, arrow, value, image, container. The two
   * AppCompatImageViews would swap silently if callers got this wrong.
   */
  public StatusRowBinding(Object _bindingComponent, View _root,
      AppCompatTextView statusRowTitleTextView, AppCompatImageView arrowImageView,
      TextView statusRowValueTextView, AppCompatImageView statusRowImageView,
      LinearLayout statusRowContainerLayout) {
    // No observed local fields are reserved.
    super(_bindingComponent, _root, 0);
    this.arrowImageView = arrowImageView;
    this.statusRowContainerLayout = statusRowContainerLayout;
    this.statusRowImageView = statusRowImageView;
    this.statusRowTitleTextView = statusRowTitleTextView;
    this.statusRowValueTextView = statusRowValueTextView;
  }
}
