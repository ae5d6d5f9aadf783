/*
 * Holds a ConstraintLayout and the TextView stored as pendingCount, both set once by the
 * constructor. The 0 passed up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleCountBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final TextView pendingCount;

    public TitleCountBinding(Object _bindingComponent, View _root, ConstraintLayout container, TextView pendingCount) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.pendingCount = pendingCount;
    }
}
