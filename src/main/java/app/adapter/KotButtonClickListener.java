/*
 * Routes a click on a kot row's button to the adapter's listener: type 0 opens the kot's details,
 * and any other type counts as a row click that also passes the clicked view.
 */
package app.adapter;

import android.view.View;

import com.dradanex.kds.adapter.KotListAdapter;
import com.dradanex.kds.db.model.stationkot.Kot;

public final class KotButtonClickListener implements View.OnClickListener {
  public final int type;

  public final KotListAdapter adapter;

  public final Kot kot;

  public KotButtonClickListener(KotListAdapter adapter, Kot kot, int type) {
    this.type = type;
    this.adapter = adapter;
    this.kot = kot;
  }

  public void onClick(View view) {
    switch(type) {
      case 0:
        adapter.listener.onDetailsClick(kot);
        break;
      default:
        adapter.listener.onRowClick(kot, view);
    }
  }
}
