/*
 * Exposes an OK button, a dismiss image, an icon, and title and message text views as public final
 * fields; the dismiss image parameter is stored as btnClose. inflate creates one from the
 * dialog_with_image_and_text layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public abstract class DialogWithImageAndTextBinding extends ViewDataBinding {
  public final Button btnOk;
  public final ImageView btnClose;
  public final ImageView ivIcon;
  public final TextView tvMessage;
  public final TextView tvTitle;

  public DialogWithImageAndTextBinding(Object _bindingComponent, View _root,
      Button okButton, ImageView dismissImage, ImageView icon, TextView messageText,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.btnOk = okButton;
    this.btnClose = dismissImage;
    this.ivIcon = icon;
    this.tvMessage = messageText;
    this.tvTitle = titleText;
  }

  /**
   * With no parent and attachToParent false, the caller must place the returned root view itself;
   * the cast holds only while that layout maps to a subclass of this type.
   */
  public static DialogWithImageAndTextBinding inflate(LayoutInflater inflater) {
    return (DialogWithImageAndTextBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_with_image_and_text, null, false, null);
  }
}
