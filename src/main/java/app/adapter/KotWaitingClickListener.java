/*
 * Handles two actions on a kot row, chosen by constructor. The (adapter, holder, kot, position)
 * form runs the adapter's complete animation. The (adapter, kot, position, holder) form requests a
 * hold.
 */
package app.adapter;

import android.view.View;

import com.dradanex.kds.adapter.KotListAdapter;
import com.dradanex.kds.db.model.stationkot.Kot;

public final class KotWaitingClickListener implements View.OnClickListener {
  public final int type;

  public final KotListAdapter adapter;

  public final KotListAdapter.KotViewHolder holder;

  public final Kot kot;

  public final int position;

  public KotWaitingClickListener(KotListAdapter adapter, KotListAdapter.KotViewHolder holder, Kot kot, int position) {
    type = 0;
    this.adapter = adapter;
    this.holder = holder;
    this.kot = kot;
    this.position = position;
  }

  public KotWaitingClickListener(KotListAdapter adapter, Kot kot, int position, KotListAdapter.KotViewHolder holder) {
    type = 1;
    this.adapter = adapter;
    this.kot = kot;
    this.position = position;
    this.holder = holder;
  }

  public void onClick(View view) {
    switch(type) {
      case 0:
        adapter.showCompleteAnimation(holder.context, holder.binding, kot, position);
        break;
      default:
        // After the listener is told, the waiting icon and progress bar are shown at once and the
        // kot is marked as waiting for updates. Nothing in this listener clears these again.
        adapter.listener.onHoldRequested(kot, position);
        holder.binding.ivWaiting.setVisibility(View.VISIBLE);
        holder.binding.progressBarWaiting.setVisibility(View.VISIBLE);
        kot.setWaitingForUpdates(true);
        break;
    }
  }
}
