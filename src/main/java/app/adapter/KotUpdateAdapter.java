/*
 * Lists the item changes of an updated kot, using a different view holder class per kind of change
 * over one shared row layout. getItemViewType maps each model to a number, and onCreateViewHolder
 * turns that number into the matching holder class. onBindViewHolder then hands the model to the
 * holder's bind. Both switches must therefore agree on the numbers.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatusRowBinding;

import app.ralrenix.ItemChangeUiModel;

import com.dradanex.kds.R;

import java.util.List;

import kot.update.ui.AddItemViewHolder;
import kot.update.ui.CancelledKotViewHolder;
import kot.update.ui.DecreasedKotViewHolder;
import kot.update.ui.HoldIconKotViewHolder;
import kot.update.ui.IncreasedKotViewHolder;
import kot.update.ui.KotUpdateViewHolder;
import kot.update.ui.OriginalKotViewHolder;
import kot.update.ui.UnchangedKotViewHolder;

public final class KotUpdateAdapter<VH extends KotUpdateViewHolder> extends RecyclerView.Adapter {
  public final List<ItemChangeUiModel> items;

  public KotUpdateAdapter(List<ItemChangeUiModel> items) {
    super();
    this.items = items;
  }

  public int getItemCount() {
    return this.items.size();
  }

  /**
   * Icon-only models get type 6 before their change type is checked. Otherwise ADDED is 0,
   * INCREASED 1, DECREASED 2, CANCELLED 3 and ON_HOLD 4, with any other change type 5. So an
   * icon-only INCREASED item gets 6 and is shown by UnchangedKotViewHolder.
   */
  public int getItemViewType(int positon) {
    ItemChangeUiModel item = this.items.get(positon);
    if (item.isOnlyIcon) {
      return 6;
    } else {
      switch (item.changeType) {
        case ADDED:
          return 0;
        case INCREASED:
          return 1;
        case DECREASED:
          return 2;
        case CANCELLED:
          return 3;
        case ON_HOLD:
          return 4;
        default:
          return 5;
      }
    }
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // Every view type inflates the same item_kot_update layout, not attached to the parent; only
    // the holder class differs.
    StatusRowBinding binding =
        (StatusRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_kot_update, parent, false, null);
    KotUpdateViewHolder holder;
    switch (viewType) {
      case 0:
        holder = new AddItemViewHolder(binding);
        break;
      case 1:
        holder = new IncreasedKotViewHolder(binding);
        break;
      case 2:
        holder = new DecreasedKotViewHolder(binding);
        break;
      case 3:
        holder = new CancelledKotViewHolder(binding);
        break;
      case 4:
        holder = new HoldIconKotViewHolder(binding);
        break;
      case 6:
        holder = new UnchangedKotViewHolder(binding);
        break;
      // Type 5 and any number not matched above fall back to OriginalKotViewHolder.
      case 5:
      default:
        holder = new OriginalKotViewHolder(binding);
        break;
    }

    return holder;
  }

  /**
   * Relies on every holder from onCreateViewHolder being a KotUpdateViewHolder; each one renders
   * its model in bind.
   */
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemChangeUiModel item = this.items.get(position);
    ((KotUpdateViewHolder) holder).bind(item);
  }

}
