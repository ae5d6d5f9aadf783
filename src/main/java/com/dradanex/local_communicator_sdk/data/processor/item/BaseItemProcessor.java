/*
 * Shared helpers for processors that edit the items of a KOT at its routed station. They index the
 * station's items by unique id, validate requested ids, mark items cancelled, derive the KOT
 * status and preparation time from the item list, and clone a KOT under a new id. The processors
 * built on it index, validate and mutate items, write the list back, then derive KOT state and
 * preparation time before saving.
 */
package com.dradanex.local_communicator_sdk.data.processor.item;

import com.dradanex.local_communicator_sdk.data.Mappers;
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItem;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemChangeType;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalItemStatus;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus;
import com.dradanex.local_communicator_sdk.utils.GsonUtil;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Base processor that implements common funcs for processing requests that changes the items in KOT
 */
public class BaseItemProcessor {

    /**
     * Order statuses that count as finished; shouldCreateNewKot checks against these.
     */
    private final List<LocalOrderStatus> createNewKotStatuses =
            Arrays.asList(LocalOrderStatus.COMPLETED, LocalOrderStatus.CANCELLED);

    /**
     * Keys are uniqueItemId in the station list's order; if two items share an id, the later one
     * wins. Throws when the routed station has no item list.
     */
    public final Map<String, LocalItem> getItemIdMap(LocalKot kot) {
        List<LocalItem> localItems = kot.getItems().get(kot.getRoutedStationId());
        if (localItems == null) {
            throw new IllegalStateException("Couldn't find the items for stationId " + kot.getRoutedStationId());
        }

        Map<String, LocalItem> localItemMap = new LinkedHashMap<>();
        for (LocalItem localItem : localItems) {
            localItemMap.put(localItem.getUniqueItemId(), localItem);
        }
        return localItemMap;
    }

    public final void cancelItem(LocalItem localItem) {
        localItem.setItemChangeType(LocalItemChangeType.CANCELLED);
        localItem.setStatus(LocalItemStatus.ITEM_CANCELLED);
    }

    /**
     * An empty station list leaves the flag true, so a KOT with no items at its station is
     * cancelled too; a missing list leaves the KOT unchanged.
     */
    public final void cancelKotIfNeeded(LocalKot kot) {
        List<LocalItem> localItems = kot.getItems().get(kot.getRoutedStationId());
        boolean areItemsCancelled = false;
        if (localItems != null) {
            areItemsCancelled = true;
            for (LocalItem localItem : localItems) {
                if (localItem.getStatus() != LocalItemStatus.ITEM_CANCELLED) {
                    areItemsCancelled = false;
                    break;
                }
            }
        }
        if (areItemsCancelled) {
            kot.setStatus(LocalOrderStatus.CANCELLED);
            kot.setDisplayOnLive(false);  // do not show cancelled kots on LIVE tab
        }
    }

    /**
     * Throws on the first id absent from the map; an empty id list passes.
     */
    public final void checkAllIdsExist(Map<String, LocalItem> itemIdMap, List<String> itemUniqueIds) {
        for (String itemUniqueId : itemUniqueIds) {
            if (!itemIdMap.containsKey(itemUniqueId)) {
                throw new IllegalStateException("Couldn't find the item with uniqueItemId " + itemUniqueId);
            }
        }
    }

    public final LocalKot createNewKot(LocalKot existingKot) {
        Mappers mapper = Mappers.INSTANCE;
        // The JSON round trip through Gson builds new objects, so changes to the new KOT and its
        // items do not reach existingKot.
        String json = GsonUtil.INSTANCE.fromObject(existingKot);
        LocalKot kot = GsonUtil.INSTANCE.getGson().fromJson(json, LocalKot.class);
        kot.setOriginalId(kot.getId());
        // The new id appends the current epoch millis, so K1 becomes K1_123456789 while originalId
        // keeps K1; every item in every station list is then pointed at the new id.
        kot.setId(kot.getId() + "_" + System.currentTimeMillis());
        for (List<LocalItem> itemsList : kot.getItems().values()) {
            for (LocalItem localItem : itemsList) {
                localItem.setKotId(kot.getId());
            }
        }
        return kot;
    }

    public final void setItemsChangeType(List<LocalItem> items, LocalItemChangeType itemChangeType) {
        for (LocalItem localItem : items) {
            localItem.setItemChangeType(itemChangeType);
        }
    }

    /**
     * True only for COMPLETED or CANCELLED, compared by identity; DecreaseItemProcessor uses it to
     * reject edits to a finished KOT.
     */
    public boolean shouldCreateNewKot(LocalOrderStatus status) {
        for (LocalOrderStatus createNewKotStatus : createNewKotStatuses) {
            if (createNewKotStatus == status) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the KOT's preparation time to the largest item preparation time at the routed station,
     * counting cancelled and held items too; for example, items of 5, 12 and 8 minutes give 12. A
     * missing list gives 0, and an empty list throws NoSuchElementException.
     */
    public final void updatePreparationTime(LocalKot kot) {
        int preparationTime = 0;

        List<LocalItem> localItems = kot.getItems().get(kot.getRoutedStationId());
        if (localItems != null) {
            Iterator<LocalItem> iterator = localItems.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            preparationTime = iterator.next().getPreparationTimeInMinutes();
            while (iterator.hasNext()) {
                int itemPreparationTime = iterator.next().getPreparationTimeInMinutes();
                if (preparationTime < itemPreparationTime) {
                    preparationTime = itemPreparationTime;
                }
            }
        }

        kot.setPreparationTimeInMinutes(preparationTime);
    }
}
