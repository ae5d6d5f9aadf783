/*
 * Helpers for KOT processing. They check a status against the active list, cancel a KOT whose
 * items are all cancelled and recompute its preparation time. They also index its items by unique
 * id, check requested ids against that index, and save a copy under a new id as a suspend call
 * through a repository. The methods share no mutable state, only the two constant status lists.
 */
package app.processor;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.repository.KotRepository;
import app.util.KotMapper;

import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public class KotHelper {
    public static final List<String> completedStatuses = CollectionsKt.listOf(new String[]{"COMPLETED", "CANCELLED", "MARKED_FOR_CANCEL"});
    public static final List<String> activeStatuses = CollectionsKt.listOf(new String[]{"KOT_STARTED", "IN_PROGRESS", "ON_HOLD"});

    public KotHelper() {
        super();
    }

    // Marks the KOT as cancelled when it has items and every one of them is cancelled.
    public final boolean cancelKotIfAllItemsCancelled(Kot kot) {
        // A null item list counts as having an active item, so nothing changes and false is
        // returned. An empty list has no non-cancelled item, so the KOT is cancelled and true is
        // returned. areEqual is null-safe, so an item with a null status counts as active.
        List<Item> items = kot.getItems();
        boolean hasActiveItem;
        if (items != null) {
            hasActiveItem = false;
            for (Item item : items) {
                if (!Intrinsics.areEqual(item.getStatus(), "CANCELLED")) {
                    hasActiveItem = true;
                    break;
                }
            }
        } else {
            hasActiveItem = true;
        }
        // Besides setting the status, this clears the eligible, on-hold and live-display flags.
        if (!hasActiveItem) {
            kot.setStatus("CANCELLED");
            kot.setEligible(false);
            kot.setOnHold(false);
            kot.setDisplayOnLive(false);
        }
        return !hasActiveItem;
    }

    /**
     * Expects the map built by indexItemsById. It throws IllegalStateException on the first
     * requested id missing from that map, and an empty request list passes.
     */
    public final void validateQuantityUpdateItems(Map<String, Item> indexItemsById, List<String> quantityUpdateItems) {
        for (String itemId : quantityUpdateItems) {
            if (!indexItemsById.containsKey(itemId)) {
                String message = "Requested itemId wasn't found in kot " + itemId;
                throw new IllegalStateException(message.toString());
            }
        }
    }

    public final Map<String, Item> indexItemsById(Kot kot) {
        List<Item> items = kot.getItems();
        if (items == null) {
            String message = new StringBuilder("Couldn't find the items of KOT ").append(kot.getId()).toString();
            throw new IllegalStateException(message.toString());
        }
        // Sizes the map from the item count with a floor of 16. For example, three items give a
        // size-based capacity below 16, so 16 is used.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map<String, Item> map = new LinkedHashMap<>(capacity);
        for (Item item : items) {
            // A null unique id throws NullPointerException. A repeated id keeps the later item,
            // stored at the position where the id first appeared.
            String uniqueItemId = item.getUniqueItemId();
            Objects.requireNonNull(uniqueItemId);
            map.put(uniqueItemId, item);
        }
        // Returns a mutable copy rather than the map built here.
        return MapsKt.toMutableMap(map);
    }

    // Uses the longest preparation time of the items; throws when the item list is empty.
    public final void updatePreparationTime(Kot kot) {
        List<Item> items = kot.getItems();
        int preparationTimeInMinutes;
        // For example, preparation times 5, 12 and 8 give 12. A null list gives 0, and the update
        // time is stamped in both cases.
        if (items != null) {
            Iterator<Item> iterator = items.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            preparationTimeInMinutes = iterator.next().getPreparationTimeInMinutes();
            while (iterator.hasNext()) {
                int itemPreparationTime = iterator.next().getPreparationTimeInMinutes();
                if (preparationTimeInMinutes < itemPreparationTime) {
                    preparationTimeInMinutes = itemPreparationTime;
                }
            }
        } else {
            preparationTimeInMinutes = 0;
        }
        kot.setPreparationTimeInMinutes(preparationTimeInMinutes);
        kot.setUpdateTimeInMillis(System.currentTimeMillis());
    }

    // Stores a deep copy (JSON round trip) of the KOT under a new id.
    public final Object saveKotCopy(Kot kot, KotRepository kotRepository, String newKotId, Continuation<? super Unit> continuation) {
        Kot copy = KotMapper.getGson().fromJson(KotMapper.getGson().toJson(kot), Kot.class);
        // The copy records the source id as its original before taking the new id, and every item
        // is re-pointed at the new KOT id so that each refers to the copy.
        copy.setOriginalId(kot.getId());
        copy.setId(newKotId);
        List<Item> items = copy.getItems();
        if (items != null) {
            for (Item item : items) {
                item.setKotId(newKotId);
            }
        }
        // Returns COROUTINE_SUSPENDED when the save suspends, and otherwise returns Unit once the
        // save has completed.
        Object result = kotRepository.saveKot(copy, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Does a case-sensitive match against activeStatuses only. A null status matches nothing and
     * returns false.
     */
    public final boolean isActiveStatus(String status) {
        for (String activeStatus : activeStatuses) {
            if (StringsKt.equals(activeStatus, status, false)) {
                return true;
            }
        }
        return false;
    }
}
