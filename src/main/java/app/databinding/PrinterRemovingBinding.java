/*
 * Base binding for a removal confirmation dialog with a confirm button, a no button and two text
 * views, all final fields set once. It observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrinterRemovingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final TextView tvPrinterRemoving;

  @NonNull
  public final TextView tvPrinterRemovingQuestion;

  /**
   * Buttons come before text views in the parameter list, and a subclass must follow that order.
   */
  public PrinterRemovingBinding(Object _bindingComponent, View _root,
      Button btnConfirm, Button btnNo, TextView tvPrinterRemoving,
      TextView tvPrinterRemovingQuestion) {
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.btnNo = btnNo;
    this.tvPrinterRemoving = tvPrinterRemoving;
    this.tvPrinterRemovingQuestion = tvPrinterRemovingQuestion;
  }
}
