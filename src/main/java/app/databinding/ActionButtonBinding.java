/*
 * Keeps one Button of a layout as a public final field; DEFAULT_VALUE is set to zero in a static
 * block, and the superclass observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button actionButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActionButtonBinding(Object _bindingComponent, View _root,
      Button actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
