/*
 * Base binding for a dialog with a cancel and a confirm button, exposing both as final fields set
 * once. The zero passed to super means it observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeDeliveryPartnerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeDeliveryPartnerCancel;

  @NonNull
  public final Button btnChangeDeliveryPartnerConfirm;

  public ChangeDeliveryPartnerBinding(Object _bindingComponent, View _root,
      Button btnChangeDeliveryPartnerCancel, Button btnChangeDeliveryPartnerConfirm) {
    super(_bindingComponent, _root, 0);
    this.btnChangeDeliveryPartnerCancel = btnChangeDeliveryPartnerCancel;
    this.btnChangeDeliveryPartnerConfirm = btnChangeDeliveryPartnerConfirm;
  }
}
