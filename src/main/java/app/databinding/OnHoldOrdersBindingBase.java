/*
 * Holds an icon, a container, a recycler and three text views for an on-hold-orders layout as
 * public final fields. The constructor stores them in parameter order and gives ViewDataBinding a
 * local field count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnHoldOrdersBindingBase extends ViewDataBinding {
    /**
     * Always 0, the same local field count the constructor passes upward.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView statusIcon;
    public final LinearLayout containerLayout;
    public final RecyclerView ordersRecycler;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView subtitleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The order is icon, container, recycler, then the title, time and subtitle texts; callers
     * must match it.
     */
    public OnHoldOrdersBindingBase(final Object _bindingComponent, final View _root
        , final ImageView statusIcon, final LinearLayout containerLayout, final RecyclerView ordersRecycler, final TextView titleText, final TextView timeText, final TextView subtitleText
    ) {
        super(_bindingComponent, _root, 0);
        this.statusIcon = statusIcon;
        this.containerLayout = containerLayout;
        this.ordersRecycler = ordersRecycler;
        this.titleText = titleText;
        this.timeText = timeText;
        this.subtitleText = subtitleText;
    }

}
