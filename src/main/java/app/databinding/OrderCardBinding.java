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

/**
 * Holds one final reference per view of the order card. All of them are fixed at construction and
 * never reassigned.
 */
public abstract class OrderCardBinding extends ViewDataBinding {
    public static final int NONE;

    public final TextView brandNameValue;

    public final TextView brandNameLabel;

    public final Button holdButton;

    public final Button mainButton;

    public final Button showMoreButton;

    public final TextView channelNameValue;

    public final TextView channelNameLabel;

    public final ConstraintLayout driverEtaContainer;

    public final LinearLayout deliveryModeContainer;

    public final ImageView timerIcon;

    public final ImageView overlayImage;

    public final ImageView printIcon;

    public final ImageView selectedIcon;

    public final ImageView showMoreIcon;

    public final ImageView waitingIcon;

    public final LinearLayout headerContainer;

    public final LinearLayout commentsList;

    public final ConstraintLayout scheduledOrderList;

    public final LinearLayout firstOrderContainer;

    public final TextView orderIdValue;

    public final TextView orderIdLabel;

    public final LinearLayout secondOrderContainer;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View sourceTypeIndicator;

    public final TextView orderTimeValue;

    public final TextView orderTimeLabel;

    public final ProgressBar waitingProgress;

    public final LinearLayout progressContainer;

    public final TextView remainingMinutesText;

    public final TextView remainingTimeCount;

    /**
     * This is the card's root view. Its layout tag is cleared once the binding attaches.
     */
    public final FrameLayout rootFrame;

    public final RecyclerView menuRecycler;

    public final TextView headerLabel;

    public final ProgressBar timerProgress;

    public final TextView commentHeader;

    public final TextView commentsText;

    public final TextView kotItemUpdateText;

    public final TextView onHoldMessage;

    public final TextView deliveryModeTitle;

    public final TextView driverEtaContent;

    public final TextView scheduledDate;

    public final TextView scheduledTime;

    public final TextView selectedDeliveryMode;

    public final TextView timerDriverEta;

    static {
        NONE = 0;
    }

    /**
     * Parameters are matched purely by position. Many share a type, such as the dozen TextViews
     * and several ImageViews, so swapping two of them still compiles but wires the wrong view. For
     * example, brandNameValue and brandNameLabel would silently trade places. Any change here must
     * move the subclass's argument list in step.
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
        // Zero local fields: no observable variables are tracked, so dirty state changes only
        // through invalidateAll and executeBindings.
        super(_bindingComponent, _root, 0);
        this.brandNameValue = brandNameValue;
        this.brandNameLabel = brandNameLabel;
        this.holdButton = holdButton;
        this.mainButton = mainButton;
        this.showMoreButton = showMoreButton;
        this.channelNameValue = channelNameValue;
        this.channelNameLabel = channelNameLabel;
        this.driverEtaContainer = driverEtaContainer;
        this.deliveryModeContainer = deliveryModeContainer;
        this.timerIcon = timerIcon;
        this.overlayImage = overlayImage;
        this.printIcon = printIcon;
        this.selectedIcon = selectedIcon;
        this.showMoreIcon = showMoreIcon;
        this.waitingIcon = waitingIcon;
        this.headerContainer = headerContainer;
        this.commentsList = commentsList;
        this.scheduledOrderList = scheduledOrderList;
        this.firstOrderContainer = firstOrderContainer;
        this.orderIdValue = orderIdValue;
        this.orderIdLabel = orderIdLabel;
        this.secondOrderContainer = secondOrderContainer;
        this.sourceTypeIndicator = sourceTypeIndicator;
        this.orderTimeValue = orderTimeValue;
        this.orderTimeLabel = orderTimeLabel;
        this.waitingProgress = waitingProgress;
        this.progressContainer = progressContainer;
        this.remainingMinutesText = remainingMinutesText;
        this.remainingTimeCount = remainingTimeCount;
        this.rootFrame = rootFrame;
        this.menuRecycler = menuRecycler;
        this.headerLabel = headerLabel;
        this.timerProgress = timerProgress;
        this.commentHeader = commentHeader;
        this.commentsText = commentsText;
        this.kotItemUpdateText = kotItemUpdateText;
        this.onHoldMessage = onHoldMessage;
        this.deliveryModeTitle = deliveryModeTitle;
        this.driverEtaContent = driverEtaContent;
        this.scheduledDate = scheduledDate;
        this.scheduledTime = scheduledTime;
        this.selectedDeliveryMode = selectedDeliveryMode;
        this.timerDriverEta = timerDriverEta;
    }

    public static OrderCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OrderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_live_order, root, attachToRoot, null);
    }
}
