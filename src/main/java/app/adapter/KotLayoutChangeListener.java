/*
 * A one-shot layout listener: after the row view is laid out, it asks the holder to compute
 * show-more info for the kot at the stored position.
 */
package app.adapter;

import android.view.View;

import com.dradanex.kds.adapter.KotListAdapter;
import com.dradanex.kds.db.model.stationkot.Kot;

public final class KotLayoutChangeListener
  implements View.OnLayoutChangeListener {
  public final KotListAdapter.KotViewHolder holder;
  public final Kot kot;
  public final int position;

  public KotLayoutChangeListener(KotListAdapter.KotViewHolder holder, Kot kot, int position) {
    this.holder = holder;
    this.kot = kot;
    this.position = position;
  }

  public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // Removing itself first keeps later layout passes from running the calculation again.
    view.removeOnLayoutChangeListener(this);

    holder.calculateShowMoreInfo(kot, position);
  }
}
