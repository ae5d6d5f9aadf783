/*
 * Turns a long press on a kot row into a cancel request to the adapter's listener. Returning true
 * marks the press as handled, so no ordinary click follows.
 */
package app.adapter;

import android.view.View;

import com.dradanex.kds.adapter.KotListAdapter;
import com.dradanex.kds.db.model.stationkot.Kot;

public final class KotLongClickListener implements View.OnLongClickListener {
  public final KotListAdapter adapter;

  public final Kot kot;

  public KotLongClickListener(KotListAdapter adapter, Kot kot) {
    this.adapter = adapter;
    this.kot = kot;
  }

  public boolean onLongClick(View view) {
    adapter.listener.onCancel(kot);
    return true;
  }
}
