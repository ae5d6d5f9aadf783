/*
 * Lowers the quantities of items on a KOT's routed station from a list of id and quantity pairs,
 * and cancels any item whose quantity reaches zero. The whole request is rejected when the KOT is
 * COMPLETED or CANCELLED. Before any item changes, all ids are checked to exist and the summed
 * decrease per id is checked against each item's current quantity. Afterwards the station list is
 * rewritten, the KOT is cancelled if every item ended cancelled, preparation time is recomputed
 * and the KOT is saved.
 */
package com.dradanex.local_communicator_sdk.data.processor.item;

import com.dradanex.local_communicator_sdk.data.local.repository.LocalKotRepo;
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemChangeType;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus;
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.DecreaseItemRequest;
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.QuantityUpdateItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Decreases the quantity of the given items. Decreases cannot exceed the quantity of the item.
 * If the item is decreased to 0, then it's cancelled.
 */
public final class DecreaseItemProcessor extends UpdateItemQuantityProcessor<DecreaseItemRequest> {

    private static final String ITEM_COMPLETED_ERROR = "Cannot modify since Item is already completed or cancelled";
    private static final String KOT_COMPLETED_ERROR = "Cannot modify since KOT is already completed or cancelled";

    public static final DecreaseItemProcessor INSTANCE = new DecreaseItemProcessor();

    /** Statuses that the items should have for being able to decrease */
    private static final List<LocalItemStatus> ACCEPTED_STATUSES = Arrays.asList(LocalItemStatus.ITEM_CREATED,
            LocalItemStatus.ITEM_PENDING, LocalItemStatus.ITEM_IN_PROGRESS, LocalItemStatus.ITEM_ON_HOLD);

    private DecreaseItemProcessor() {
    }

    /**
     * False when the KOT is COMPLETED or CANCELLED, the statuses shouldCreateNewKot reports.
     */
    private boolean canUpdateQuantities(LocalKot kot) {
        return !shouldCreateNewKot(kot.getStatus());
    }

    private void checkStatusIsAccepted(LocalItem localItem) {
        if (!ACCEPTED_STATUSES.contains(localItem.getStatus())) {
            throw new IllegalStateException(localItem.getName() + " " + ITEM_COMPLETED_ERROR);
        }
    }

    /**
     * Decreases for the same id are summed across entries, so the limit applies to the total: for
     * an item of quantity 3, entries (A,2) and (A,2) reach 4 on the second entry and throw. Zero
     * is allowed and negatives throw; requireNonNull cannot fail here because every id was already
     * checked to exist.
     */
    private void checkAllDecreasing(Map<String, LocalItem> localItemMap, List<QuantityUpdateItem> quantityUpdateItems) {
        Map<String, Integer> totalDecreases = new HashMap<>();
        for (QuantityUpdateItem quantityUpdateItem : quantityUpdateItems) {
            if (quantityUpdateItem.getQuantity() < 0) {
                throw new IllegalStateException("Decrease quantity cannot be negative");
            }

            LocalItem targetItem = Objects.requireNonNull(localItemMap.get(quantityUpdateItem.getId()));
            Integer previousDecrease = totalDecreases.get(quantityUpdateItem.getId());
            int totalDecrease = (previousDecrease == null ? 0 : previousDecrease) + quantityUpdateItem.getQuantity();
            totalDecreases.put(quantityUpdateItem.getId(), totalDecrease);
            if (targetItem.getQuantity() < totalDecrease) {
                throw new IllegalStateException(
                        "Requested decrease quantity is bigger than current item " + quantityUpdateItem.getId());
            }
        }
    }

    /**
     * Only an exact match with the current quantity cancels. Quantity 5 less 2 leaves 3 marked
     * DECREASED, while 5 less 5 cancels the item and leaves its quantity field at 5.
     */
    private void decreaseItemQuantity(LocalItem localItem, int quantity) {
        if (quantity == localItem.getQuantity()) {
            cancelItem(localItem);
        } else {
            localItem.setItemChangeType(LocalItemChangeType.DECREASED);
            localItem.setQuantity(localItem.getQuantity() - quantity);
        }
    }

    private void updateQuantities(LocalKot kot, List<QuantityUpdateItem> quantityUpdateItems) {
        Map<String, LocalItem> localItemMap = getItemIdMap(kot);

        List<String> itemIds = new ArrayList<>(quantityUpdateItems.size());
        for (QuantityUpdateItem quantityUpdateItem : quantityUpdateItems) {
            itemIds.add(quantityUpdateItem.getId());
        }
        // Ids are de-duplicated, keeping first-seen order, before the existence check.
        checkAllIdsExist(localItemMap, new ArrayList<>(new LinkedHashSet<>(itemIds)));
        checkAllDecreasing(localItemMap, quantityUpdateItems);

        HashMap<String, LocalItem> updatedItemMap = new HashMap<>();
        updatedItemMap.putAll(localItemMap);

        // Repeated ids are applied in order to the same object: with quantity 3, (A,2) leaves 1,
        // then (A,1) equals 1 and cancels the item.
        for (QuantityUpdateItem qtyUpdate : quantityUpdateItems) {
            LocalItem selectedItem = Objects.requireNonNull(localItemMap.get(qtyUpdate.getId()));

            checkStatusIsAccepted(selectedItem);
            decreaseItemQuantity(selectedItem, qtyUpdate.getQuantity());

            updatedItemMap.put(selectedItem.getUniqueItemId(), selectedItem);
        }

        // The rewritten station list takes HashMap value order, not the original order.
        kot.getItems().put(kot.getRoutedStationId(), new ArrayList<>(updatedItemMap.values()));
        cancelKotIfNeeded(kot);
    }

    @Override
    public Object processRequest(LocalKot kot, LocalKotRepo localKotRepo, DecreaseItemRequest quantityRequest,
            Continuation<? super Unit> continuation) {
        // This check comes first, so a finished KOT is refused before any lookup or validation.
        if (!canUpdateQuantities(kot)) {
            throw new IllegalStateException(KOT_COMPLETED_ERROR);
        }

        updateQuantities(kot, quantityRequest.getQuantityUpdateItems());
        updatePreparationTime(kot);
        Object result = localKotRepo.saveKot(kot, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
