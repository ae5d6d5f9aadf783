/*
 * Binds the live order row. The static table gives each id-bearing view a slot from 1 to 51,
 * mapBindings fills a 52-slot array with the root FrameLayout at slot 0, and the constructor
 * passes the slots to OrderCardBinding in its parameter order. Every slot from 0 to 51 is read
 * once. With no variables, executeBindings, hasPendingBindings and invalidateAll only manage one
 * dirty flag and the rebind request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public final class OrderCardBindingImpl extends OrderCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each index is a position in the array mapBindings returns. Indexes must stay unique and
        // below the 52 given in the constructor, so a new id at 52 also needs that count raised to
        // 53.
        sViewsWithIds.put(com.dradanex.kds.R.id.cardView, 1);
        sViewsWithIds.put(com.dradanex.kds.R.id.progressBarWaiting, 2);
        sViewsWithIds.put(com.dradanex.kds.R.id.ivWaiting, 3);
        sViewsWithIds.put(com.dradanex.kds.R.id.ivOverlay, 4);
        sViewsWithIds.put(com.dradanex.kds.R.id.llHeader, 5);
        sViewsWithIds.put(com.dradanex.kds.R.id.progressContainer, 6);
        sViewsWithIds.put(com.dradanex.kds.R.id.remainingTimeCount, 7);
        sViewsWithIds.put(com.dradanex.kds.R.id.remainingMinSecond, 8);
        sViewsWithIds.put(com.dradanex.kds.R.id.img_prurple_timer, 9);
        // timer_progress (slot 10) becomes the progressBar field, while progressBarWaiting (slot
        // 2) keeps its name as a field.
        sViewsWithIds.put(com.dradanex.kds.R.id.timer_progress, 10);
        sViewsWithIds.put(com.dradanex.kds.R.id.orderTimeTitle, 11);
        sViewsWithIds.put(com.dradanex.kds.R.id.orderTimeTextView, 12);
        sViewsWithIds.put(com.dradanex.kds.R.id.orderFirstContainer, 13);
        sViewsWithIds.put(com.dradanex.kds.R.id.orderIdTitle, 14);
        sViewsWithIds.put(com.dradanex.kds.R.id.orderIdTextView, 15);
        sViewsWithIds.put(com.dradanex.kds.R.id.order_source_type_indicator, 16);
        sViewsWithIds.put(com.dradanex.kds.R.id.channelNameTitle, 17);
        sViewsWithIds.put(com.dradanex.kds.R.id.channelNameTextView, 18);
        sViewsWithIds.put(com.dradanex.kds.R.id.orderSecondContainer, 19);
        sViewsWithIds.put(com.dradanex.kds.R.id.order_info_vertical_header, 20);
        sViewsWithIds.put(com.dradanex.kds.R.id.brandNameTitle, 21);
        sViewsWithIds.put(com.dradanex.kds.R.id.brandNameTextView, 22);
        sViewsWithIds.put(com.dradanex.kds.R.id.deliveryModeDetailsContainer, 23);
        sViewsWithIds.put(com.dradanex.kds.R.id.txtDeliveryModeTitle, 24);
        sViewsWithIds.put(com.dradanex.kds.R.id.txtSelectedDeliveryMode, 25);
        sViewsWithIds.put(com.dradanex.kds.R.id.tvKotItemUpdate, 26);
        sViewsWithIds.put(com.dradanex.kds.R.id.tvOnHoldMessage, 27);
        sViewsWithIds.put(com.dradanex.kds.R.id.clMenuItemsSpecialNotesWrapper, 28);
        sViewsWithIds.put(com.dradanex.kds.R.id.rvMenu, 29);
        sViewsWithIds.put(com.dradanex.kds.R.id.lvComments, 30);
        sViewsWithIds.put(com.dradanex.kds.R.id.tvCommentHeader, 31);
        sViewsWithIds.put(com.dradanex.kds.R.id.tvComments, 32);
        sViewsWithIds.put(com.dradanex.kds.R.id.lv_scheduled_order_content, 33);
        // textView7 feeds the headerLabel field, because slot 34 is passed in the headerLabel
        // position of the constructor call.
        sViewsWithIds.put(com.dradanex.kds.R.id.textView7, 34);
        sViewsWithIds.put(com.dradanex.kds.R.id.txt_scheduled_time, 35);
        sViewsWithIds.put(com.dradanex.kds.R.id.imageView3, 36);
        sViewsWithIds.put(com.dradanex.kds.R.id.view6, 37);
        sViewsWithIds.put(com.dradanex.kds.R.id.txt_scheduled_date, 38);
        sViewsWithIds.put(com.dradanex.kds.R.id.imageView4, 39);
        sViewsWithIds.put(com.dradanex.kds.R.id.view7, 40);
        sViewsWithIds.put(com.dradanex.kds.R.id.cl_driver_eta, 41);
        sViewsWithIds.put(com.dradanex.kds.R.id.imageView2, 42);
        sViewsWithIds.put(com.dradanex.kds.R.id.txt_driver_eta_content, 43);
        sViewsWithIds.put(com.dradanex.kds.R.id.txt_timer_driver_eta, 44);
        sViewsWithIds.put(com.dradanex.kds.R.id.llBottom, 45);
        sViewsWithIds.put(com.dradanex.kds.R.id.btn_show_more, 46);
        sViewsWithIds.put(com.dradanex.kds.R.id.btnMain, 47);
        sViewsWithIds.put(com.dradanex.kds.R.id.btnHold, 48);
        // ivPrint (slot 49) becomes the printIcon field.
        sViewsWithIds.put(com.dradanex.kds.R.id.ivPrint, 49);
        sViewsWithIds.put(com.dradanex.kds.R.id.iv_show_more, 50);
        sViewsWithIds.put(com.dradanex.kds.R.id.ivSelected, 51);
    }

    public long mDirtyFlags = -1L;

    public OrderCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 52 is the highest slot in the table, 51, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }

    private OrderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow OrderCardBinding's parameter order, not slot order. The first argument
        // is slot 22 (brandNameTextView) for brandNameValue, the third is slot 48 (btnHold) for
        // the hold button, and slot 0, the root, goes in the rootFrame position. Each cast must
        // match the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, (TextView) bindings[22], (TextView) bindings[21], (Button) bindings[48], (Button) bindings[47], (Button) bindings[46], (TextView) bindings[18], (TextView) bindings[17], (ConstraintLayout) bindings[41], (LinearLayout) bindings[23], (ImageView) bindings[9], (ImageView) bindings[4], (ImageView) bindings[49], (ImageView) bindings[51], (ImageView) bindings[50], (ImageView) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[30], (ConstraintLayout) bindings[33], (LinearLayout) bindings[13], (TextView) bindings[15], (TextView) bindings[14], (LinearLayout) bindings[19], (View) bindings[16], (TextView) bindings[12], (TextView) bindings[11], (ProgressBar) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (FrameLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[29], (TextView) bindings[34], (ProgressBar) bindings[10], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[24], (TextView) bindings[43], (TextView) bindings[38], (TextView) bindings[35], (TextView) bindings[25], (TextView) bindings[44]);
        // Views bound by id that have no field of their own
        CardView cardView = (CardView) bindings[1];
        ConstraintLayout menuItemsWrapper = (ConstraintLayout) bindings[28];
        ImageView driverEtaImage = (ImageView) bindings[42];
        ImageView scheduledTimeImage = (ImageView) bindings[36];
        ImageView scheduledDateImage = (ImageView) bindings[39];
        LinearLayout bottomContainer = (LinearLayout) bindings[45];
        View verticalHeader = (View) bindings[20];
        View scheduledTimeDivider = (View) bindings[37];
        View scheduledDateDivider = (View) bindings[40];
        // rootFrame is slot 0, the layout root, so this clears the root's tag before the next line
        // stores this binding on the root under R.id.dataBinding.
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The lock pairs with hasPendingBindings and invalidateAll, which read and write the
            // same flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, and the constructor sets it to 1. Only executeBindings
            // returns it to 0.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules a later pass of pending bindings instead of running them here.
        requestRebind();
    }
}
