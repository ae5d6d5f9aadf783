/*
 * Puts the requested items on a KOT's routed station on hold and flags each as held from POS, so
 * KotStatusUpdater later leaves them alone unless the KOT itself is put on hold. When every
 * station item is then on hold, the KOT becomes ORDER_ON_HOLD and is hidden from the LIVE tab.
 * Preparation time is then recomputed and the KOT is saved through saveKot.
 */
package com.dradanex.local_communicator_sdk.data.processor.item;

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo;
import com.dradanex.local_communicator_sdk.network.request.holditem.HoldItemRequest;
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemChangeType;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds items in KOT, this should only work if the items are created, pending or in progress.
 * When an item is held from POS then its isItemHeldFromPOS field is set to true,
 * so that later status updates can tell whether the item was held from POS or not.
 */
public final class HoldItemProcessor extends BaseItemProcessor {

    public static final HoldItemProcessor INSTANCE = new HoldItemProcessor();

    /** Statuses that the items should have for being able to hold */
    private static final List<LocalItemStatus> HOLDABLE_ITEM_STATUSES =
            Arrays.asList(LocalItemStatus.ITEM_CREATED, LocalItemStatus.ITEM_PENDING, LocalItemStatus.ITEM_IN_PROGRESS);

    private HoldItemProcessor() {
    }

    private void checkStatusIsAccepted(LocalItem localItem) {
        if (!HOLDABLE_ITEM_STATUSES.contains(localItem.getStatus())) {
            throw new IllegalStateException(localItem.getName() + ": item's status cannot be changed from "
                    + localItem.getStatus().getStatusName() + " to " + LocalItemStatus.ITEM_ON_HOLD.name());
        }
    }

    /**
     * Setting isItemHeldFromPOS to TRUE is what makes KotStatusUpdater skip this item on status
     * updates other than ORDER_ON_HOLD.
     */
    private void holdItem(LocalItem localItem) {
        localItem.setItemChangeType(LocalItemChangeType.ON_HOLD);
        localItem.setStatus(LocalItemStatus.ITEM_ON_HOLD);
        localItem.setItemHeldFromPOS(Boolean.TRUE);
    }

    private void holdItemsInKot(LocalKot kot, List<String> itemUniqueIds) {
        Map<String, LocalItem> localItemMap = getItemIdMap(kot);
        checkAllIdsExist(localItemMap, itemUniqueIds);

        for (String uniqueId : itemUniqueIds) {
            LocalItem selectedItem = Objects.requireNonNull(localItemMap.get(uniqueId));

            checkStatusIsAccepted(selectedItem);
            holdItem(selectedItem);

            // Writing back into the LinkedHashMap under an existing key keeps the item's position,
            // so unlike the cancel and decrease paths the station list keeps its original order.
            localItemMap.put(selectedItem.getUniqueItemId(), selectedItem);
        }

        kot.getItems().put(kot.getRoutedStationId(), new ArrayList<>(localItemMap.values()));
        holdKotIfNeeded(kot);
    }

    /**
     * Works like cancelKotIfNeeded: an empty station list counts as all on hold and holds the KOT,
     * and a missing list changes nothing.
     */
    private void holdKotIfNeeded(LocalKot kot) {
        List<LocalItem> localItems = kot.getItems().get(kot.getRoutedStationId());
        boolean areItemsOnHold = false;
        if (localItems != null) {
            areItemsOnHold = true;
            for (LocalItem localItem : localItems) {
                if (localItem.getStatus() != LocalItemStatus.ITEM_ON_HOLD) {
                    areItemsOnHold = false;
                    break;
                }
            }
        }
        if (areItemsOnHold) {
            kot.setStatus(LocalOrderStatus.ORDER_ON_HOLD);
            kot.setDisplayOnLive(false); //do not show on hold kots on LIVE tab
        }
    }

    public final Object processRequest(LocalKot kot, LocalKotRepo localKotRepo, HoldItemRequest cancelItemRequest,
            Continuation<? super Unit> continuation) {
        holdItemsInKot(kot, cancelItemRequest.getItemUniqueIds());
        // Held items still count toward the maximum preparation time.
        updatePreparationTime(kot);
        Object result = localKotRepo.saveKot(kot, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
