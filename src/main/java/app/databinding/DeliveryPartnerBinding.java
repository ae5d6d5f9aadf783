/*
 * Exposes a save button, an info image button, and a radio group with two radio buttons as public
 * final fields, so callers work with these views directly. Zero is passed to the superclass as the
 * number of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class DeliveryPartnerBinding extends ViewDataBinding {
  public final Button saveButton;

  public final ImageButton deliveryInfoButton;

  public final RadioGroup partnerGroup;

  public final RadioButton inHouseRadio;

  public final RadioButton thirdPartyRadio;

  public DeliveryPartnerBinding(Object _bindingComponent, View _root,
      Button saveButton, ImageButton deliveryInfoButton, RadioGroup partnerGroup,
      RadioButton inHouseRadio, RadioButton thirdPartyRadio) {
    super(_bindingComponent, _root, 0);
    this.saveButton = saveButton;
    this.deliveryInfoButton = deliveryInfoButton;
    this.partnerGroup = partnerGroup;
    this.inHouseRadio = inHouseRadio;
    this.thirdPartyRadio = thirdPartyRadio;
  }
}
