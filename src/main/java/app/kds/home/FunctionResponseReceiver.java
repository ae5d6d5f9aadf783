/*
 * Receives broadcast intents that carry a parcelled FunctionResponse under "KEY_FUNCTION_RESPONSE"
 * and updates the HomeActivity given at construction according to the response's type string. KOT
 * creation types write the response quantity into the incoming-order pending count, append KOTs to
 * the activity's cancelledKotList and start the incoming alert. KOT_CANCELLED removes matching
 * orders from that same list, lowers the count and stops the incoming animator once the count
 * reaches zero. Item-level updates that need a notification go to the KotItemUpdateViewModel,
 * either through coroutines launched in its viewModelScope or through a direct
 * onLocalKotItemUpdate call, and then refresh the badge and start the live-order animation.
 * Network health messages set a colour on the StationKotViewModel, and request errors show a
 * toast.
 */
package app.kds.home;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import com.dradanex.kds.R;
import com.dradanex.kds.api.response.FunctionResponse;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.dto.LocalKotItemUpdateModel;
import com.dradanex.kds.ui.HomeActivity;

import app.databinding.MainActivityBinding;
import android.widget.Toast;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.util.KotUtils;

import app.kds.viewmodel.AddedItemsCoroutine;
import app.kds.viewmodel.HoldItemKotCoroutine;
import app.kds.viewmodel.KotItemUpdateViewModel;
import app.kds.viewmodel.PollingCancellationDialogCoroutine;
import app.kds.viewmodel.QuantityUpdateCoroutine;
import app.kds.viewmodel.ResumeItemCoroutine;
import app.kds.viewmodel.StationKotViewModel;

public final class FunctionResponseReceiver extends BroadcastReceiver {
    /**
     * Every branch below reads or writes this activity's binding, its lists, flags and view
     * models, so the receiver must be registered only while that activity holds its views.
     */
    public final HomeActivity activity;

    public FunctionResponseReceiver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // An intent without this extra makes checkNotNull throw instead of being ignored, and the
        // cast assumes the parcel is a FunctionResponse.
        Parcelable parcelableExtra = intent.getParcelableExtra("KEY_FUNCTION_RESPONSE");
        Intrinsics.checkNotNull(parcelableExtra);
        FunctionResponse functionResponse = (FunctionResponse) parcelableExtra;
        // Health messages skip both log lines, while every other type is logged twice, at debug
        // and at verbose level.
        if (!Intrinsics.areEqual(functionResponse.getType(), "NETWORK_HEALTH_MESSAGE")) {
            Log.d("FunctionResponse", "Got message: " + functionResponse);
        }
        HomeActivity homeActivity = this.activity;
        int defaultFlag = HomeActivity.DEFAULT_FLAG;
        Objects.requireNonNull(homeActivity);
        if (!Intrinsics.areEqual(functionResponse.getType(), "NETWORK_HEALTH_MESSAGE")) {
            Log.v("function response", "response type is : " + functionResponse.getType());
        }
        String type = functionResponse.getType();
        // A response with no type is dropped without touching any state.
        if (type == null) {
            return;
        }
        switch (type) {
            case "KOT_CANCELLED": {
                List<Kot> kots = functionResponse.getKots();
                // size counts how many pending entries are removed, and the displayed count is
                // lowered by this amount below.
                int size = 0;
                if (kots != null && !kots.isEmpty()) {
                    List<Kot> cancelledKots = functionResponse.getKots();
                    Intrinsics.checkNotNull(cancelledKots);
                    for (Kot cancelledKot : cancelledKots) {
                        if (!homeActivity.cancelledKotList.isEmpty()) {
                            // Iterator.remove lets entries be dropped during the traversal without
                            // a ConcurrentModificationException. Each entry whose order id matches
                            // is removed and counted, so duplicates are each counted: with entries
                            // for orders A, A and B, a cancel for A gives size 2 and leaves only
                            // B.
                            for (Iterator<Kot> iterator = ((ArrayList<Kot>) homeActivity.cancelledKotList).iterator(); iterator.hasNext(); ) {
                                Kot pendingKot = iterator.next();
                                if (Intrinsics.areEqual(cancelledKot.getOrderId(), pendingKot.getOrderId())) {
                                    size++;
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }
                // The count shown on screen, not the list size, is the base for the subtraction;
                // null or empty text only logs "text is empty".
                if (((MainActivityBinding) homeActivity.getBinding()).incomingOrderLayout.pendingCount.getText() != null && ((MainActivityBinding) homeActivity.getBinding()).incomingOrderLayout.pendingCount.getText().toString().length() > 0) {
                    try {
                        int count = Integer.parseInt(((MainActivityBinding) homeActivity.getBinding()).incomingOrderLayout.pendingCount.getText().toString());
                        // Example: text "5" and size 2 give 3, which is written back. Text "2" and
                        // size 2 give 0, and a negative result takes the same branch, so the
                        // display never drops below 0.
                        int remaining = count - size;
                        String message;
                        if (remaining > 0) {
                            ((MainActivityBinding) homeActivity.getBinding()).incomingOrderLayout.pendingCount.setText(String.valueOf(remaining));
                            message = " greater than 0 triggered  , cancel count : ";
                        } else {
                            // Once nothing is pending, the list is emptied, the layout animation
                            // is cleared and the animator is cancelled, which fires
                            // IncomingOrderAnimationListener.onAnimationCancel.
                            homeActivity.cancelledKotList.clear();
                            ((MainActivityBinding) homeActivity.getBinding()).incomingOrderLayout.pendingCount.setText("0");
                            ((MainActivityBinding) homeActivity.getBinding()).incomingOrderLayout.getRoot().clearAnimation();
                            ValueAnimator valueAnimator = homeActivity.incomingOrderAnimator;
                            if (valueAnimator != null) {
                                valueAnimator.cancel();
                            }
                            message = " 0 triggered  , cancel count : ";
                        }
                        Log.v("zCancel", message + size + " and newkot count is :" + count);
                        return;
                    } catch (NumberFormatException e) {
                        // Non-numeric text leaves the list and the display unchanged.
                        Log.v("zCancel", "number formst exception");
                        return;
                    }
                }
                Log.v("zCancel", "text is empty");
                return;
            }
            // The pending count is replaced by the response quantity, not added to it. A null or
            // empty KOT list changes nothing and starts no alert.
            case "KOT_CREATED": {
                List<Kot> kots = functionResponse.getKots();
                if (kots != null && !kots.isEmpty()) {
                    ((MainActivityBinding) homeActivity.getBinding()).incomingOrderLayout.pendingCount.setText(String.valueOf(functionResponse.getQty()));
                    ArrayList cancelledKotList = homeActivity.cancelledKotList;
                    List<Kot> newKots = functionResponse.getKots();
                    Intrinsics.checkNotNull(newKots);
                    cancelledKotList.addAll(newKots);
                    Log.v("zCancel", "new  kot trigger");
                    homeActivity.startIncomingOrderAlert();
                }
                return;
            }
            case "KOT_CREATED_TO_ADD_ITEM":
            // Unlike KOT_CREATED there is no emptiness check: a missing update model throws at
            // checkNotNull, and only its single KOT is appended.
            case "KOT_CREATED_TO_UPDATE_ITEM_QUANTITY": {
                ((MainActivityBinding) homeActivity.getBinding()).incomingOrderLayout.pendingCount.setText(String.valueOf(functionResponse.getQty()));
                ArrayList cancelledKotList = homeActivity.cancelledKotList;
                LocalKotItemUpdateModel localKotItemUpdateModel = functionResponse.getLocalKotItemUpdateModel();
                Intrinsics.checkNotNull(localKotItemUpdateModel);
                cancelledKotList.add(localKotItemUpdateModel.getKot());
                homeActivity.startIncomingOrderAlert();
                return;
            }
            case "ITEM_ADDED_LIVE_TO_KOT": {
                // Work happens only when the response asks for a notification. The coroutine is
                // started in the view model's scope with an empty context, so it runs on that
                // scope's dispatcher and is cancelled with the view model; the badge refresh and
                // animation that follow may run before it finishes.
                if (functionResponse.getNeedsNotification()) {
                    KotItemUpdateViewModel kotUpdateViewModel = homeActivity.getKotUpdateViewModel();
                    LocalKotItemUpdateModel localKotItemUpdateModel = functionResponse.getLocalKotItemUpdateModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(kotUpdateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AddedItemsCoroutine(localKotItemUpdateModel, kotUpdateViewModel).invoke(continuation));
                    homeActivity.refreshBadge();
                    homeActivity.startLiveOrderAnimation();
                }
                // The flag is only ever raised here, never lowered; the animation listeners read
                // it for the RalreNix dialog and reset it to false.
                homeActivity.isScreenActive = homeActivity.isScreenActive || functionResponse.getNeedsNotification();
                homeActivity.dismissRalreNixDialog();
                return;
            }
            case "KOT_ITEM_QUANTITY_INCREASED": {
                if (functionResponse.getNeedsNotification()) {
                    KotItemUpdateViewModel kotUpdateViewModel = homeActivity.getKotUpdateViewModel();
                    LocalKotItemUpdateModel localKotItemUpdateModel = functionResponse.getLocalKotItemUpdateModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(kotUpdateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new QuantityUpdateCoroutine(localKotItemUpdateModel, kotUpdateViewModel).invoke(continuation));
                    homeActivity.refreshBadge();
                    homeActivity.startLiveOrderAnimation();
                }
                homeActivity.isScreenActive = homeActivity.isScreenActive || functionResponse.getNeedsNotification();
                homeActivity.dismissRalreNixDialog();
                return;
            }
            case "NETWORK_HEALTH_MESSAGE": {
                // Example: message 0 gives success_green, 50 gives darkYellow, and any other
                // value, such as 100, gives red.
                int message = functionResponse.getMessage();
                StationKotViewModel homeViewModel;
                int color;
                if (message != 0) {
                    homeViewModel = homeActivity.getHomeViewModel();
                    color = message != 50 ? R.color.red : R.color.darkYellow;
                } else {
                    homeViewModel = homeActivity.getHomeViewModel();
                    color = R.color.success_green;
                }
                homeViewModel.setHealthColor(color);
                return;
            }
            case "MARKED_FOR_CANCEL": {
                List<Kot> kots = functionResponse.getKots();
                // A null list is ignored, while an empty list still launches the dialog coroutine.
                // That coroutine runs on the IO dispatcher.
                if (kots != null) {
                    StationKotViewModel homeViewModel = homeActivity.getHomeViewModel();
                    Objects.requireNonNull(homeViewModel);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PollingCancellationDialogCoroutine(null, homeViewModel, kots));
                }
                return;
            }
            case "KOT_KOT_HOLD_FOR_ITEM_HOLD":
            case "KOT_KOT_ITEM_HOLD": {
                // Same flow as the item-added case, but with the hold coroutine, and the dialog is
                // dismissed before the flag is updated.
                if (functionResponse.getNeedsNotification()) {
                    KotItemUpdateViewModel kotUpdateViewModel = homeActivity.getKotUpdateViewModel();
                    LocalKotItemUpdateModel localKotItemUpdateModel = functionResponse.getLocalKotItemUpdateModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(kotUpdateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HoldItemKotCoroutine(localKotItemUpdateModel, kotUpdateViewModel).invoke(continuation));
                    homeActivity.refreshBadge();
                    homeActivity.startLiveOrderAnimation();
                }
                homeActivity.dismissRalreNixDialog();
                homeActivity.isScreenActive = homeActivity.isScreenActive || functionResponse.getNeedsNotification();
                return;
            }
            case "KOT_KOT_RESUME_FOR_ITEM_RESUME":
            case "KOT_KOT_ITEM_RESUME": {
                // Same flow as the hold case, using the resume coroutine.
                if (functionResponse.getNeedsNotification()) {
                    KotItemUpdateViewModel kotUpdateViewModel = homeActivity.getKotUpdateViewModel();
                    LocalKotItemUpdateModel localKotItemUpdateModel = functionResponse.getLocalKotItemUpdateModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(kotUpdateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ResumeItemCoroutine(localKotItemUpdateModel, kotUpdateViewModel).invoke(continuation));
                    homeActivity.refreshBadge();
                    homeActivity.startLiveOrderAnimation();
                }
                homeActivity.dismissRalreNixDialog();
                homeActivity.isScreenActive = homeActivity.isScreenActive || functionResponse.getNeedsNotification();
                return;
            }
            case "KOT_CANCELLED_FOR_ITEM_CANCEL_2":
            case "KOT_ITEM_QUANTITY_DECREASED": {
                if (functionResponse.getNeedsNotification()) {
                    // The update is handed to the view model directly, with no coroutine launched
                    // from here.
                    homeActivity.getKotUpdateViewModel().onLocalKotItemUpdate(functionResponse.getLocalKotItemUpdateModel());
                    homeActivity.refreshBadge();
                    homeActivity.startLiveOrderAnimation();
                }
                homeActivity.dismissRalreNixDialog();
                homeActivity.isScreenActive = homeActivity.isScreenActive || functionResponse.getNeedsNotification();
                return;
            }
            case "KOT_FOR_ITEM_CANCEL":
            case "KOT_CANCELLED_FOR_ITEM_CANCEL": {
                // Only the view-model update depends on the notification flag. The badge refresh
                // and live-order animation below run for every response of these two types.
                if (functionResponse.getNeedsNotification()) {
                    homeActivity.getKotUpdateViewModel().onLocalKotItemUpdate(functionResponse.getLocalKotItemUpdateModel());
                }
                homeActivity.dismissRalreNixDialog();
                homeActivity.isScreenActive = homeActivity.isScreenActive || functionResponse.getNeedsNotification();
                homeActivity.refreshBadge();
                homeActivity.startLiveOrderAnimation();
                KotUtils kotUtils = KotUtils.INSTANCE;
                LocalKotItemUpdateModel localKotItemUpdateModel = functionResponse.getLocalKotItemUpdateModel();
                Kot updatedKot = localKotItemUpdateModel != null ? localKotItemUpdateModel.getKot() : null;
                // A missing update model or KOT throws here. A KOT that has not started ends the
                // branch, so cancelled items are pushed to the station view only for started KOTs.
                Intrinsics.checkNotNull(updatedKot);
                if (!updatedKot.isStarted()) {
                    return;
                }
                StationKotViewModel homeViewModel = homeActivity.getHomeViewModel();
                LocalKotItemUpdateModel kotUpdateModel = functionResponse.getLocalKotItemUpdateModel();
                Kot kot = kotUpdateModel != null ? kotUpdateModel.getKot() : null;
                Intrinsics.checkNotNull(kot);
                LocalKotItemUpdateModel itemsUpdateModel = functionResponse.getLocalKotItemUpdateModel();
                List<Item> cancelledItems = itemsUpdateModel != null ? itemsUpdateModel.getCancelledItems() : null;
                Intrinsics.checkNotNull(cancelledItems);
                homeViewModel.updateCancelledItems(kot, cancelledItems);
                return;
            }
            case "REQUEST_ERROR": {
                String errorMessage = null;
                List<com.dradanex.kds.api.response.Error> errors = functionResponse.getErrors();
                // Only the first error is shown. With no errors, or a null first entry,
                // errorMessage stays null and is still passed to the toast.
                if (errors != null && !errors.isEmpty()) {
                    com.dradanex.kds.api.response.Error error = errors.get(0);
                    if (error != null) {
                        errorMessage = error.getErrorMessage();
                    }
                }
                Toast.makeText(homeActivity, errorMessage, Toast.LENGTH_LONG).show();
                return;
            }
            case "KOT_CANCELLED_FOR_ITEM_DECREASE": {
                // Same as the item-cancel case, except that the badge refresh and animation also
                // depend on the notification flag, and the branch has no early return.
                if (functionResponse.getNeedsNotification()) {
                    homeActivity.getKotUpdateViewModel().onLocalKotItemUpdate(functionResponse.getLocalKotItemUpdateModel());
                    homeActivity.refreshBadge();
                    homeActivity.startLiveOrderAnimation();
                }
                homeActivity.dismissRalreNixDialog();
                homeActivity.isScreenActive = homeActivity.isScreenActive || functionResponse.getNeedsNotification();
                KotUtils kotUtils = KotUtils.INSTANCE;
                LocalKotItemUpdateModel localKotItemUpdateModel = functionResponse.getLocalKotItemUpdateModel();
                Kot updatedKot = localKotItemUpdateModel != null ? localKotItemUpdateModel.getKot() : null;
                Intrinsics.checkNotNull(updatedKot);
                if (updatedKot.isStarted()) {
                    StationKotViewModel homeViewModel = homeActivity.getHomeViewModel();
                    LocalKotItemUpdateModel kotUpdateModel = functionResponse.getLocalKotItemUpdateModel();
                    Kot kot = kotUpdateModel != null ? kotUpdateModel.getKot() : null;
                    Intrinsics.checkNotNull(kot);
                    LocalKotItemUpdateModel itemsUpdateModel = functionResponse.getLocalKotItemUpdateModel();
                    List<Item> cancelledItems = itemsUpdateModel != null ? itemsUpdateModel.getCancelledItems() : null;
                    Intrinsics.checkNotNull(cancelledItems);
                    homeViewModel.updateCancelledItems(kot, cancelledItems);
                }
                return;
            }
            default:
                // Unknown types are ignored.
                return;
        }
    }
}
