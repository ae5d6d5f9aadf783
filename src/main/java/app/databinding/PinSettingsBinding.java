/*
 * Base binding for a PIN login dialog. It exposes the close icon, the login button, the container
 * of digit fields, the wrong-PIN message and a support text view as final fields. The digit fields
 * themselves have no field here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PinSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeSettingsLoginDialogImageView;

  @NonNull
  public final Button settingsLoginButton;

  @NonNull
  public final LinearLayout settingsPinContainerLayout;

  @NonNull
  public final TextView settingsWrongPinTextView;

  @NonNull
  public final TextView supportSettingsDialogTextView;

  /**
   * Subclasses must pass views in this order: close icon, login button, container, wrong-PIN text,
   * support text.
   */
  public PinSettingsBinding(Object _bindingComponent, View _root,
      ImageView closeSettingsLoginDialogImageView, Button settingsLoginButton,
      LinearLayout settingsPinContainerLayout, TextView settingsWrongPinTextView,
      TextView supportSettingsDialogTextView) {
    // Zero observable slots: this binding holds views only, no bound data.
    super(_bindingComponent, _root, 0);
    this.closeSettingsLoginDialogImageView = closeSettingsLoginDialogImageView;
    this.settingsLoginButton = settingsLoginButton;
    this.settingsPinContainerLayout = settingsPinContainerLayout;
    this.settingsWrongPinTextView = settingsWrongPinTextView;
    this.supportSettingsDialogTextView = supportSettingsDialogTextView;
  }
}
