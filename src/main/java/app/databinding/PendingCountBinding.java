/*
 * Holds a ConstraintLayout root and a count TextView of a layout as public final fields; the
 * superclass is given zero as its count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PendingCountBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView pendingCount;

  public PendingCountBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView pendingCount) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.pendingCount = pendingCount;
  }
}
