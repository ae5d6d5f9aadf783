package app.databinding;

import android.view.View;
import android.widget.Button;

/**
 * The binding type callers name for dialog_disconnection_monitor. Its view is ReconnectLocalDeviceBinding's;
 * ReconnectLocalDeviceBindingImpl fills it.
 */
public abstract class DialogDisconnectionMonitorBinding extends ReconnectLocalDeviceBinding {

  public DialogDisconnectionMonitorBinding(Object _bindingComponent, View _root,
      Button reconnectButton) {
    super(_bindingComponent, _root, reconnectButton);
  }
}
