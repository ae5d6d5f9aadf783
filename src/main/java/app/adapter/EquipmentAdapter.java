/*
 * Shows a list of catalog items as RecyclerView rows, each row showing the item's name.
 * onCreateViewHolder inflates one row layout through data binding and wraps it in an
 * EquipmentViewHolder; onBindViewHolder then writes the name of the item at that position into the
 * holder's binding. The list is kept by reference, so the caller's later changes to it show up
 * only after the adapter is notified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EquipmentItemBinding;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.catalogitem.CatalogItem;

import java.util.List;

public final class EquipmentAdapter extends RecyclerView.Adapter {

  /**
   * Shared with the constructor's caller, not copied; its size is the row count.
   */
  public final List<CatalogItem> items;

  public EquipmentAdapter(List<CatalogItem> equipments) {
    items = equipments;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToParent is false because RecyclerView adds each row view to the parent itself.
    EquipmentItemBinding binding =
        (EquipmentItemBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.row_item_kitchen_equipment,
            parent,
            false,
            null
        );
    return new EquipmentViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder creates only EquipmentViewHolder instances.
    EquipmentViewHolder viewHolder = (EquipmentViewHolder) holder;
    CatalogItem equipment = items.get(position);

    viewHolder.binding.equipmentLabel.setText(equipment.getName());
  }

  /**
   * An inner class, so each holder keeps a reference to its adapter; the binding gives direct
   * access to the row's label.
   */
  public final class EquipmentViewHolder extends RecyclerView.ViewHolder {

    public final EquipmentItemBinding binding;

    public EquipmentViewHolder(EquipmentItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
