/*
 * Base binding for a row made of a LinearLayout container holding a count text and a name text.
 * The constructor only stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCountNameBaseBinding extends ViewDataBinding {

  /**
   * Always 0, assigned once in the static block.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView nameView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemCountNameBaseBinding(Object bindingComponent, View view, LinearLayout container, TextView countView, TextView nameView) {
    super(bindingComponent, view, 0);
    this.container = container;
    this.countView = countView;
    this.nameView = nameView;
  }

}
