/*
 * Wraps one LinearLayout root view as a public final field; the superclass is given zero observed
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PrinterConnectionBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public PrinterConnectionBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
