/*
 * Base binding exposing one image view and two text views, plus a static inflate that builds it
 * from the troubleshooting list-item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvResult;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageTextBaseBinding(Object bindingComponent, View view, AppCompatImageView iconView, TextView titleView, TextView subtitleView) {
    super(bindingComponent, view, 0);
    // iconView is stored as ivResult and subtitleView as tvResult, so the argument order decides
    // which field each view lands in.
    this.ivResult = iconView;
    this.titleView = titleView;
    this.tvResult = subtitleView;
  }

  public static ImageTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout through data binding and returns its binding. The cast
    // holds only if that layout's binding extends this class. With attachToRoot false, root only
    // supplies layout parameters.
    return (ImageTextBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_troubleshooting, root, attachToRoot, null);
  }
}
