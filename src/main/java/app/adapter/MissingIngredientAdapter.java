/*
 * Lists missing menu items as single-text rows showing each item's catalog name. Rows are inflated
 * from row_item_ingredient through data binding and bound by position from the list. The list is
 * shared with the caller by reference, not copied.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBaseBinding;

import com.dradanex.kds.R;
import com.dradanex.kds.api.response.MissingMenuItem;

import java.util.List;

public final class MissingIngredientAdapter extends RecyclerView.Adapter {
  public final List<MissingMenuItem> items;

  public MissingIngredientAdapter(List<MissingMenuItem> items) {
    this.items = items;
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // attachToParent is false because RecyclerView attaches row views itself.
    SingleTextBaseBinding it = (SingleTextBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_item_ingredient, parent, false, null);
    return new IngredientViewHolder(it);
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder creates only IngredientViewHolder instances.
    IngredientViewHolder viewHolder = (IngredientViewHolder)holder;
    MissingMenuItem ingredient = this.items.get(position);
    viewHolder.binding.textView.setText(ingredient.getCatalogName());
  }

  public int getItemCount() {
    return this.items.size();
  }

  /**
   * A static nested class, so unlike EquipmentViewHolder its holders keep no reference to the
   * adapter.
   */
  public static final class IngredientViewHolder extends RecyclerView.ViewHolder {
    public final SingleTextBaseBinding binding;

    public IngredientViewHolder(SingleTextBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
