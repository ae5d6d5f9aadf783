/*
 * Declares the view fields of the row_item_live_order layout and a factory that inflates it. The
 * Impl subclass finds each view by id and passes it to the constructor, which copies each
 * parameter into the field at the same position. Parameter names often differ from field names, so
 * the position, not the name, decides which view a field holds. The 0 passed to ViewDataBinding
 * means no observable fields are tracked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;

public abstract class OrderCardBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * Filled first. The subclass supplies the brandNameTextView view here and the brandNameTitle
     * view for brandNameLabel.
     */
    public final TextView brandNameValue;

    public final TextView brandNameLabel;

    public final Button btnHold;

    public final Button btnMain;

    public final Button btnShowMore;

    public final TextView channelNameValue;

    public final TextView channelNameLabel;

    /**
     * Set from the driverEtaContainer parameter.
     */
    public final ConstraintLayout clDriverEta;

    public final LinearLayout deliveryModeDetailsContainer;

    /**
     * Set from the timerIcon parameter.
     */
    public final ImageView imgPrurpleTimer;

    public final ImageView ivOverlay;

    /**
     * Filled from the view with id ivPrint.
     */
    public final ImageView printIcon;

    public final ImageView ivSelected;

    public final ImageView ivShowMore;

    public final ImageView ivWaiting;

    public final LinearLayout llOrderHeader;

    public final LinearLayout lvComments;

    public final ConstraintLayout lvScheduledOrderContent;

    /**
     * Set from firstOrderContainer, one of two LinearLayout containers. Swapping it with
     * secondOrderContainer in the constructor call would exchange this field and
     * orderInfoContainer without any compile error.
     */
    public final LinearLayout orderDetailsContainer;

    public final TextView orderIdTextView;

    public final TextView orderIdLabel;

    public final LinearLayout orderInfoContainer;

    public final View sourceTypeIndicator;

    public final TextView orderTimeValue;

    public final TextView orderTimeLabel;

    public final ProgressBar progressBarWaiting;

    public final LinearLayout progressContainer;

    /**
     * Set from remainingMinutesText. remainingTimeCount below is a separate TextView of the same
     * type.
     */
    public final TextView remainingMinSecond;

    public final TextView remainingTimeCount;

    /**
     * Holds the layout's root FrameLayout, which the subclass takes from slot 0.
     */
    public final FrameLayout rootFrame;

    public final RecyclerView rvMenu;

    /**
     * Set from the headerLabel parameter, which the subclass fills from the view with id
     * textView7.
     */
    public final TextView headerLabel;

    /**
     * Set from timerProgress. progressBarWaiting is the other ProgressBar and is filled from
     * waitingProgress.
     */
    public final ProgressBar progressBar;

    public final TextView commentHeader;

    public final TextView tvComments;

    public final TextView tvKotItemUpdate;

    public final TextView tvOnHoldMessage;

    public final TextView deliveryModeTitle;

    public final TextView txtDriverEtaContent;

    public final TextView scheduledDate;

    public final TextView scheduledTime;

    public final TextView txtSelectedDeliveryMode;

    public final TextView txtTimerDriverEta;

    static {
        NONE = 0;
    }

    /**
     * Many parameters share a type, mostly TextView. A call with two of them swapped still
     * compiles and only shows up as text in the wrong view, so callers must keep this exact order.
     */
    public OrderCardBinding(Object _bindingComponent, View _root, TextView brandNameValue, TextView brandNameLabel,
                               Button holdButton, Button mainButton, Button showMoreButton, TextView channelNameValue, TextView channelNameLabel,
                               ConstraintLayout driverEtaContainer, LinearLayout deliveryModeContainer, ImageView timerIcon, ImageView overlayImage,
                               ImageView printIcon, ImageView selectedIcon, ImageView showMoreIcon, ImageView waitingIcon, LinearLayout headerContainer,
                               LinearLayout commentsList, ConstraintLayout scheduledOrderList, LinearLayout firstOrderContainer, TextView orderIdValue,
                               TextView orderIdLabel, LinearLayout secondOrderContainer, View sourceTypeIndicator, TextView orderTimeValue,
                               TextView orderTimeLabel, ProgressBar waitingProgress, LinearLayout progressContainer, TextView remainingMinutesText,
                               TextView remainingTimeCount, FrameLayout rootFrame, RecyclerView menuRecycler, TextView headerLabel, ProgressBar timerProgress,
                               TextView commentHeader, TextView commentsText, TextView kotItemUpdateText, TextView onHoldMessage, TextView deliveryModeTitle,
                               TextView driverEtaContent, TextView scheduledDate, TextView scheduledTime, TextView selectedDeliveryMode,
                               TextView timerDriverEta) {
        super(_bindingComponent, _root, 0);
        this.brandNameValue = brandNameValue;
        this.brandNameLabel = brandNameLabel;
        this.btnHold = holdButton;
        this.btnMain = mainButton;
        this.btnShowMore = showMoreButton;
        this.channelNameValue = channelNameValue;
        this.channelNameLabel = channelNameLabel;
        this.clDriverEta = driverEtaContainer;
        this.deliveryModeDetailsContainer = deliveryModeContainer;
        this.imgPrurpleTimer = timerIcon;
        this.ivOverlay = overlayImage;
        this.printIcon = printIcon;
        this.ivSelected = selectedIcon;
        this.ivShowMore = showMoreIcon;
        this.ivWaiting = waitingIcon;
        this.llOrderHeader = headerContainer;
        this.lvComments = commentsList;
        this.lvScheduledOrderContent = scheduledOrderList;
        this.orderDetailsContainer = firstOrderContainer;
        this.orderIdTextView = orderIdValue;
        this.orderIdLabel = orderIdLabel;
        this.orderInfoContainer = secondOrderContainer;
        this.sourceTypeIndicator = sourceTypeIndicator;
        this.orderTimeValue = orderTimeValue;
        this.orderTimeLabel = orderTimeLabel;
        this.progressBarWaiting = waitingProgress;
        this.progressContainer = progressContainer;
        this.remainingMinSecond = remainingMinutesText;
        this.remainingTimeCount = remainingTimeCount;
        this.rootFrame = rootFrame;
        this.rvMenu = menuRecycler;
        this.headerLabel = headerLabel;
        this.progressBar = timerProgress;
        this.commentHeader = commentHeader;
        this.tvComments = commentsText;
        this.tvKotItemUpdate = kotItemUpdateText;
        this.tvOnHoldMessage = onHoldMessage;
        this.deliveryModeTitle = deliveryModeTitle;
        this.txtDriverEtaContent = driverEtaContent;
        this.scheduledDate = scheduledDate;
        this.scheduledTime = scheduledTime;
        this.txtSelectedDeliveryMode = selectedDeliveryMode;
        this.txtTimerDriverEta = timerDriverEta;
    }

    /**
     * Inflates row_item_live_order with no binding component. The cast holds only while that
     * layout's binding class extends this class. root supplies layout parameters and becomes the
     * parent only when attachToRoot is true.
     */
    public static OrderCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OrderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_live_order, root, attachToRoot, null);
    }
}
