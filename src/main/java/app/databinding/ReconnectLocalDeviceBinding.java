/*
 * Holds one Button of a layout as a public final field; DEFAULT_VALUE is set to zero in a static
 * block, and the superclass observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ReconnectLocalDeviceBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button reconnectButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public ReconnectLocalDeviceBinding(Object _bindingComponent, View _root,
      Button reconnectButton) {
    super(_bindingComponent, _root, 0);
    this.reconnectButton = reconnectButton;
  }
}
