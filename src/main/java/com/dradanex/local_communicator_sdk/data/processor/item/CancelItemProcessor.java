/*
 * Cancels the requested items on a KOT's routed station, accepting only items that are created,
 * pending, in progress or on hold. The KOT itself is then cancelled when every station item is
 * cancelled, preparation time is recomputed, and the KOT is saved through saveKot.
 */
package com.dradanex.local_communicator_sdk.data.processor.item;

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo;
import com.dradanex.local_communicator_sdk.network.request.cancelitem.CancelItemRequest;
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Cancels items in KOT, this should only work if the items are not completed or cancelled yet.
 */
public final class CancelItemProcessor extends BaseItemProcessor {

    private static final String ITEM_COMPLETED_ERROR = "Cannot modify since Item is already completed or cancelled";

    public static final CancelItemProcessor INSTANCE = new CancelItemProcessor();

    /** Statuses that the items should have for being able to cancel */
    private static final List<LocalItemStatus> CANCELLABLE_ITEM_STATUSES = Arrays.asList(LocalItemStatus.ITEM_CREATED,
            LocalItemStatus.ITEM_PENDING, LocalItemStatus.ITEM_IN_PROGRESS, LocalItemStatus.ITEM_ON_HOLD);

    private CancelItemProcessor() {
    }

    /**
     * All ids are checked for existence before any item changes, while status is checked per item
     * inside the loop. An id repeated in the request throws on its second pass, since the first
     * pass already set ITEM_CANCELLED.
     */
    private void cancelItemsInKot(LocalKot kot, List<String> itemUniqueIds) {
        Map<String, LocalItem> localItemMap = getItemIdMap(kot);
        checkAllIdsExist(localItemMap, itemUniqueIds);

        HashMap<String, LocalItem> updatedItemMap = new HashMap<>();
        updatedItemMap.putAll(localItemMap);

        for (String uniqueId : itemUniqueIds) {
            LocalItem selectedItem = Objects.requireNonNull(localItemMap.get(uniqueId));

            checkStatusIsAccepted(selectedItem);
            cancelItem(selectedItem);

            updatedItemMap.put(selectedItem.getUniqueItemId(), selectedItem);
        }

        // The station list is replaced with the map's values; because this is a HashMap, the new
        // list's order does not follow the old one.
        kot.getItems().put(kot.getRoutedStationId(), new ArrayList<>(updatedItemMap.values()));
        cancelKotIfNeeded(kot);
    }

    private void checkStatusIsAccepted(LocalItem localItem) {
        if (!CANCELLABLE_ITEM_STATUSES.contains(localItem.getStatus())) {
            throw new IllegalStateException(localItem.getName() + " " + ITEM_COMPLETED_ERROR);
        }
    }

    public final Object processRequest(LocalKot kot, LocalKotRepo localKotRepo, CancelItemRequest cancelItemRequest,
            Continuation<? super Unit> continuation) {
        cancelItemsInKot(kot, cancelItemRequest.getItemUniqueIds());
        // Preparation time is recomputed after cancelling, but the maximum still includes the
        // cancelled items.
        updatePreparationTime(kot);
        Object result = localKotRepo.saveKot(kot, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
