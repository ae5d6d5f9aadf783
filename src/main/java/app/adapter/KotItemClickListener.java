/*
 * Handles clicks on parts of a kot row. Types 0, 1 and 2 all have the adapter build a dialog bean
 * from the row binding and kot, then give it to the listener. Any other type toggles selection if
 * the kot is eligible, tells the listener, and swaps the tick icon. An ineligible kot instead gets
 * a long toast naming its order.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.dradanex.kds.R;
import com.dradanex.kds.adapter.KotListAdapter;
import com.dradanex.kds.db.model.stationkot.Kot;

public final class KotItemClickListener implements View.OnClickListener {
  public final int type;

  public final KotListAdapter adapter;

  public final KotListAdapter.KotViewHolder holder;

  public final Kot kot;

  public KotItemClickListener(KotListAdapter adapter, KotListAdapter.KotViewHolder holder, Kot kot, int type) {
    this.type = type;
    this.adapter = adapter;
    this.holder = holder;
    this.kot = kot;
  }

  /**
   * Fixes type at 3, which reaches the default branch, so this constructor always makes a
   * selection-toggle listener.
   */
  public KotItemClickListener(Kot kot, KotListAdapter adapter, KotListAdapter.KotViewHolder holder) {
    this.type = 3;
    this.kot = kot;
    this.adapter = adapter;
    this.holder = holder;
  }

  public void onClick(View view) {
    switch(this.type) {
      case 0:
        adapter.listener.onShowDialog(adapter.buildTorveVanDataBean(holder.binding, kot));
        break;
      case 1:
        adapter.listener.onShowDialog(adapter.buildTorveVanDataBean(holder.binding, kot));
        break;
      case 2:
        adapter.listener.onShowDialog(adapter.buildTorveVanDataBean(holder.binding, kot));
        break;
      default:
        if (kot.isEligible()) {
          // The flag flips before the listener is called, so onShowMoreToggled sees the new state.
          // The icon then follows it: selected shows ic_selected_tick, unselected shows
          // ic_unselected_tick.
          kot.setSelected(!kot.isSelected());
          adapter.listener.onShowMoreToggled(kot);
          ImageView selectionIcon;
          int iconRes;
          if (kot.isSelected()) {
            selectionIcon = holder.binding.ivSelected;
            iconRes = R.drawable.ic_selected_tick;
          } else {
            selectionIcon = holder.binding.ivSelected;
            iconRes = R.drawable.ic_unselected_tick;
          }
          selectionIcon.setImageResource(iconRes);
        } else {
          // The kot is left unchanged here; the message is formatted with the order's external id.
          Context context = holder.context;
          Toast.makeText(context, context.getString(R.string.not_supported_update_by_station, kot.getOrderExternalId()),
              Toast.LENGTH_LONG).show();
        }
    }
  }
}
