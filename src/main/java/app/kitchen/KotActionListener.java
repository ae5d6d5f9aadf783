/*
 * Turns taps on a kot row in the live kitchen list into view model calls, coroutine jobs, toasts
 * and dialogs on the owning fragment. Hold requests launch a catalog hold job in the view model
 * scope. Start-or-complete requests pick a path from the kot's status string. Cancel requests
 * store the kot on the fragment before fetching recipe cards. Failures inside launched jobs go to
 * the exception handler passed into each launch, not back to the caller.
 */
package app.kitchen;

import com.google.firebase.perf.FirebasePerformance;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.perf.metrics.Trace;
import com.dradanex.kds.R;
import com.dradanex.kds.adapter.KotListAdapter;
import com.dradanex.kds.api.request.ItemStartRequest;
import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;
import com.dradanex.kds.dto.TorveVanDataBean;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import torvevan.KotDetailsDialog;

import app.processor.CompleteKotJob;
import app.processor.LocalKotExceptionHandler;
import app.processor.LocalKotManager;

import app.util.KotUtils;


public final class KotActionListener implements KotListAdapter.OnKotActionListener {
    /**
     * Owning fragment through which the handlers reach the view model, strings, toasts and child
     * fragment manager.
     */
    public final LiveKotFragment fragment;


    @Override
    public final void onDetailsClick(Kot kot) {
        LiveKotFragment fragment = this.fragment;
        String string = fragment.getString(R.string.print_click_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.print_click_message)");
        fragment.showToast(string);

        // The toast is shown before the kot is queued and does not depend on how queueing turns
        // out.
        this.fragment.getKotViewModel().queueKot(kot);
    }

    @Override
    public final void onHoldRequested(Kot kot, int position) {
        LiveKotFragment fragment1 = this.fragment;
        LiveKotFragment.Companion companion = LiveKotFragment.Companion;

        Objects.requireNonNull(fragment1.getKotViewModel());
        List<Item> kotItems = kot.getItems();
        // brandId stays null unless the kot carries brand info; the checkNotNull below then
        // throws, so a hold on a kot with items needs brand info with a non-null id.
        String brandId = null;
        String menuItemIds;
        // With limit -1 the ids are never truncated, so items with menu ids a and b give "a,b"; an
        // item whose menu id is null makes the mapper throw.
        if (kotItems != null) {
            // Comma-separated menu item ids of the kot's items.
            menuItemIds = CollectionsKt.joinToString(kotItems, ",", "", "", -1, "...", MenuItemIdMapper.instance);
        } else {
            menuItemIds = null;
        }
        // Set before the null checks, so the fragment records this kot's external id even when it
        // has no items and nothing is launched.
        fragment1.searchExternalId = kot.getExternalId();

        if (menuItemIds != null) {
            List items = kot.getItems();
            if (items != null) {
                // The hold job and its exception handler both get this one copied list, so later
                // changes to the kot's own list do not reach them.
                ArrayList itemList = new ArrayList(items);
                BrandInfo bi = kot.getBrandInfo();
                if (bi != null) {
                    brandId = bi.getId();
                }
                Intrinsics.checkNotNull(brandId);
                OrderSourceType orderSourceType = kot.getOrderSourceType();
                // The wait dialog is put up before the launch, so it is showing while the hold job
                // runs.
                fragment1.showDialogIfAbsent(fragment1.getString(R.string.please_wait));
                LiveKotViewModel kvm = fragment1.getKotViewModel();
                Objects.requireNonNull(kvm);

                // The lambda below cannot capture brandId because that variable is reassigned, so
                // a final copy is taken.
                final String finalBrandId = brandId;
                // Launches in the view model's scope, so the job is cancelled when the view model
                // is cleared; KotFetchExceptionHandler gets the same items, position and brand id
                // if the job fails.
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(kvm), new KotFetchExceptionHandler(orderSourceType, kvm, itemList, position, brandId), CoroutineStart.DEFAULT, (scope, continuation) -> new CatalogItemHoldContinuation(kvm, menuItemIds, finalBrandId, itemList, position, orderSourceType).holdCatalogItem(continuation)
                );
            }
        }
    }

    @Override
    public final void onRowClick(Kot kot, View anchor) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        fragment.showDeliveryModeMenu(kot, anchor);
    }

    @Override
    public final void onStartOrComplete(Kot kot) {
        LiveKotFragment fragment1 = this.fragment;
        LiveKotFragment.Companion companion = LiveKotFragment.Companion;

        Objects.requireNonNull(fragment1);
        // The copy is made before the status check; a kot with null items gets an empty list.
        ArrayList items = kot.getItems() != null ? new ArrayList(kot.getItems()) : new ArrayList();
        Log.v("zstatus", "kot status is  : " + kot.getStatus());
        fragment1.searchExternalId = kot.getExternalId();
        // IN_PROGRESS completes the kot, ON_HOLD resumes its held items, PENDING and SCHEDULED
        // start it, and any other or null status shows an unsupported-action toast.
        String status = kot.getStatus();
        if (status != null) {
            switch (status) {
                case "IN_PROGRESS": {
                    LiveKotViewModel mvm = fragment1.getKotViewModel();
                    Objects.requireNonNull(mvm);
                    // The trace is stopped as soon as launch returns, so it covers dispatching the
                    // completion, not the completion work itself.
                    Trace completedTrace = FirebasePerformance.startTrace("KDS2-displayCompletedKots");
                    LocalKotManager sdkManager = LocalKotManager.INSTANCE;
                    // Local SDK kots are completed by a CompleteKotJob in LocalKotManager's own
                    // scope; other kots go through the view model scope.
                    if (sdkManager.isLocalSdkSource(kot.getOrderSourceType())) {
                        String kotId = kot.getId();
                        CompleteKotCallback completeKotCallback = new CompleteKotCallback(mvm, kot);
                        Intrinsics.checkNotNullParameter(kotId, "kotId");
                        BuildersKt.launch(LocalKotManager.scope, new LocalKotExceptionHandler(), CoroutineStart.DEFAULT, (scope, continuation) -> new CompleteKotJob(kotId, completeKotCallback).invoke(continuation));
                    } else {
                        // The start time goes to both the job and KotDisplayErrorHandler, which
                        // uses it to trace a failed completion.
                        long startTime = System.currentTimeMillis();

                        BuildersKt.launch(
                            ViewModelKt.getViewModelScope(mvm), new KotDisplayErrorHandler(mvm, startTime, items), CoroutineStart.DEFAULT, (scope, continuation) -> new SetWelteNexListContinuation(mvm, items, startTime).execute(continuation)
                        );
                    }

                    completedTrace.stop();
                    break;
                }
                case "ON_HOLD": {
                    // Only items whose own status is ON_HOLD are resumed: a kot with three items,
                    // one of them ON_HOLD, resumes just that one.
                    ArrayList onHoldItems = new ArrayList();
                    List kotItems = kot.getItems();
                    if (kotItems != null) {
                        Iterator iter = kotItems.iterator();
                        while (iter.hasNext()) {
                            Item item = (Item) iter.next();
                            if (Intrinsics.areEqual(item.getStatus(), "ON_HOLD")) {
                                onHoldItems.add(item);
                            }
                        }
                    }
                    // Nothing is sent when no item is on hold.
                    if (onHoldItems.size() > 0) {
                        fragment1.getKotViewModel().resumeKotList(onHoldItems);
                    }
                    break;
                }
                case "SCHEDULED":
                case "PENDING": {
                    LiveKotViewModel mvm2 = fragment1.getKotViewModel();
                    String status2 = kot.getStatus();
                    Intrinsics.checkNotNull(status2);
                    Objects.requireNonNull(mvm2);
                    KotUtils kotUtils = KotUtils.INSTANCE;

                    // Pending or scheduled kots get started; otherwise pending ones are resumed.
                    List scheduledOrPending = CollectionsKt.listOf(new String[]{"PENDING", "SCHEDULED"});
                    boolean isEligibleForMarkReady = !scheduledOrPending.isEmpty() && (status2.equals("PENDING") || status2.equals("SCHEDULED"));
                    if (isEligibleForMarkReady) {
                        LocalKotManager sdkManager = LocalKotManager.INSTANCE;
                        // Local SDK kots are started whole through the view model; other kots are
                        // started by their item list and, when AUTOMATE_ORDER_PRINTING is set
                        // (default false), are also queued.
                        if (sdkManager.isLocalSdkSource(kot.getOrderSourceType())) {
                            mvm2.startLocalKot(kot);
                        } else {
                            new ItemStartRequest().setKotItemList(items);
                            mvm2.startKotListWithoutDeliveryOption(items);
                            boolean isAutoPrintOrder = mvm2.getPreferences().getBoolean("AUTOMATE_ORDER_PRINTING", false);
                            if (isAutoPrintOrder) {
                                mvm2.queueKot(kot);
                            }
                        }
                    } else {
                        boolean isOnHoldOrderFull = Intrinsics.areEqual(status2, "PENDING");
                        if (isOnHoldOrderFull) {
                            mvm2.resumeKotList(items);
                        }
                    }
                    break;
                }
                default: {
                    String string = fragment1.getString(R.string.unsupported_action_warning);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unsupported_action_warning)");
                    fragment1.showToast(string);
                    break;
                }
            }
        } else {
            // A null status gets the same warning as an unknown one.
            String string = fragment1.getString(R.string.unsupported_action_warning);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unsupported_action_warning)");
            fragment1.showToast(string);
        }
    }

    @Override
    public final void onCancel(Kot kot) {
        LiveKotFragment fragment1 = this.fragment;
        // The kot is kept on the fragment as selectedKot before the recipe card fetch starts.
        fragment1.selectedKot = kot;
        fragment1.getKotViewModel().fetchRecipeCards(kot);
    }

    @Override
    public final void onShowMoreToggled(Kot kot) {
    }

    @Override
    public final void onShowDialog(TorveVanDataBean data) {
        KotDetailsDialog.Companion companion = KotDetailsDialog.Companion;
        // The details dialog is hosted by the fragment's child fragment manager, so it is tied to
        // this fragment's lifecycle.
        FragmentManager childFm = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFm, "childFragmentManager");
        companion.show(data, childFm);
    }


    public KotActionListener(LiveKotFragment fragment) {
        this.fragment = fragment;
    }
}
