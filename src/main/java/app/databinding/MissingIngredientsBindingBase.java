/*
 * Holds two buttons, a close icon, a recycler and a notice text for a missing-ingredients layout
 * as public final fields. The constructor stores each view and gives ViewDataBinding a local field
 * count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MissingIngredientsBindingBase extends ViewDataBinding {
    /**
     * Set to 0 in the static block, matching the count passed to ViewDataBinding.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final Button btnPutAllToHold;
    public final Button btnViewOrders;
    public final ImageView closeIcon;
    public final RecyclerView missingIngredientsRecycler;
    public final TextView noticeText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The arguments must follow this order: put-all-to-hold button, view-orders button, close
     * icon, recycler, notice text.
     */
    public MissingIngredientsBindingBase(final Object _bindingComponent, final View _root
        , final Button btnPutAllToHold, final Button btnViewOrders, final ImageView closeIcon, final RecyclerView missingIngredientsRecycler, final TextView noticeText
    ) {
        super(_bindingComponent, _root, 0);
        this.btnPutAllToHold = btnPutAllToHold;
        this.btnViewOrders = btnViewOrders;
        this.closeIcon = closeIcon;
        this.missingIngredientsRecycler = missingIngredientsRecycler;
        this.noticeText = noticeText;
    }

}
