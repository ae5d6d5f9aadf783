/*
 * Forwards a click on a kot row to the listener as a row click, along with the clicked view. It
 * does so only when the row was built as selectable; otherwise the click does nothing.
 */
package app.adapter;

import android.view.View;

import com.dradanex.kds.adapter.KotListAdapter;
import com.dradanex.kds.db.model.stationkot.Kot;

public final class KotSelectClickListener implements View.OnClickListener {
  public final boolean selectable;

  public final KotListAdapter adapter;

  public final Kot kot;

  public KotSelectClickListener(boolean selectable, KotListAdapter adapter, Kot kot) {
    this.selectable = selectable;
    this.adapter = adapter;
    this.kot = kot;
  }

  public void onClick(View view) {
    if (selectable) {
      adapter.listener.onRowClick(kot, view);
    }
  }
}
