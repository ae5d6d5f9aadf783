/*
 * Base binding for a status row with a title text, an arrow icon, a value text, a second icon and
 * a container layout. All are final fields set once, and the zero passed to super means it
 * observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatusRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView kotUpdateArrow;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView kotUpdateItemHoldIv;

  @NonNull
  public final AppCompatTextView kotUpdateActionTypeInfo;

  @NonNull
  public final TextView kotUpdateItemCountAndName;

  /**
   * Parameter names differ from field names: statusRowTitleTextView becomes
   * kotUpdateActionTypeInfo, arrowImageView becomes kotUpdateArrow, statusRowValueTextView becomes
   * kotUpdateItemCountAndName, statusRowImageView becomes kotUpdateItemHoldIv, and
   * statusRowContainerLayout becomes container.
   */
  public StatusRowBinding(Object _bindingComponent, View _root,
      AppCompatTextView statusRowTitleTextView, AppCompatImageView arrowImageView,
      TextView statusRowValueTextView, AppCompatImageView statusRowImageView,
      LinearLayout statusRowContainerLayout) {
    super(_bindingComponent, _root, 0);
    this.kotUpdateArrow = arrowImageView;
    this.container = statusRowContainerLayout;
    this.kotUpdateItemHoldIv = statusRowImageView;
    this.kotUpdateActionTypeInfo = statusRowTitleTextView;
    this.kotUpdateItemCountAndName = statusRowValueTextView;
  }
}
