/*
 * Applies a requested order status and item status to a KOT and persists it through the
 * repository's updateKot. The KOT status is chosen first. Then each non-cancelled item on the
 * KOT's routed station is updated, and items held from POS change only when the KOT is being put
 * on hold. The method follows the Kotlin suspend convention: the continuation goes to updateKot,
 * and its suspension marker is passed back up.
 */
package com.dradanex.local_communicator_sdk.data.processor;

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo;
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemKt;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class KotStatusUpdater {
    public static final KotStatusUpdater INSTANCE = new KotStatusUpdater();

    private KotStatusUpdater() {
    }

    public final Object updateStatus(LocalKotRepo localKotRepo, LocalKot localKot, LocalOrderStatus localOrderStatus, LocalItemStatus localItemStatus, Continuation<? super Unit> continuation) {
        // A KOT that is not started takes PENDING whatever was requested, unless the request is
        // ORDER_ON_HOLD; for example, an unstarted KOT asked to become COMPLETED ends up PENDING.
        if (localOrderStatus == LocalOrderStatus.ORDER_ON_HOLD || localKot.isStarted()) {
            localKot.setStatus(localOrderStatus);
        } else {
            localKot.setStatus(LocalOrderStatus.PENDING);
        }
        // Only the routed station's items are touched; when that station has no list, just the KOT
        // status changes before saving.
        List<LocalItem> localItems = localKot.getItems().get(localKot.getRoutedStationId());
        if (localItems != null) {
            // cancelled items keep their status
            List<LocalItem> filterNot = new ArrayList<>();
            for (LocalItem localItem : localItems) {
                if (!LocalItemKt.isItemCancelled(localItem)) {
                    filterNot.add(localItem);
                }
            }
            for (LocalItem localItem : filterNot) {
                Boolean isItemHeldFromPOS = localItem.isItemHeldFromPOS();
                // A null flag is treated like false: the item follows the KOT, taking the
                // requested item status when the KOT is started and ITEM_PENDING otherwise.
                if (isItemHeldFromPOS != null) {
                    if (!isItemHeldFromPOS) {
                        if (localKot.isStarted()) {
                            localItem.setStatus(localItemStatus);
                        } else {
                            localItem.setStatus(LocalItemStatus.ITEM_PENDING);
                        }
                    } else if (localOrderStatus == LocalOrderStatus.ORDER_ON_HOLD) {
                        // items held from POS only follow the KOT when it is put on hold
                        if (localKot.isStarted()) {
                            localItem.setStatus(localItemStatus);
                        } else {
                            localItem.setStatus(LocalItemStatus.ITEM_PENDING);
                        }
                    }
                } else {
                    if (localKot.isStarted()) {
                        localItem.setStatus(localItemStatus);
                    } else {
                        localItem.setStatus(LocalItemStatus.ITEM_PENDING);
                    }
                }
            }
        }
        Object result = localKotRepo.updateKot(localKot, continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any other result
        // means the update finished without suspending, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
