/*
 * Base binding for a wasted ingredients dialog. It exposes the confirm button, close icon,
 * ingredient list, item name and order id text views as final fields set once. The zero passed to
 * super means it watches no observable data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WastedIngredientsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvWastedIngredients;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvOrderId;

  /**
   * Subclasses must pass views in this parameter order, with the button first and the order id
   * last.
   */
  public WastedIngredientsBinding(Object _bindingComponent, View _root,
      Button btnConfirm, ImageView ivClose, RecyclerView rvWastedIngredients, TextView tvItemName,
      TextView tvOrderId) {
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvWastedIngredients = rvWastedIngredients;
    this.tvItemName = tvItemName;
    this.tvOrderId = tvOrderId;
  }
}
