// Stand-in for the cloud backend (not served): the KOTs with their items, and the event log that stations poll.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Not thread-safe by itself: BackendServer calls it while holding {@code lock}. */
final class KotStore {
    private static final List<String> NOT_STARTED = Arrays.asList("CREATED", "PENDING", "SCHEDULED");
    private static final List<String> OPEN = Arrays.asList("CREATED", "PENDING", "SCHEDULED", "IN_PROGRESS");
    private static final List<String> DROPPED = Arrays.asList("MARKED_FOR_CANCEL", "CANCELLED");
    private static final Map<String, String> ITEM_EVENTS = new HashMap<>();

    static {
        ITEM_EVENTS.put("START", "KOT_ITEM_STARTED");
        ITEM_EVENTS.put("RESUME", "KOT_ITEM_RESUMED");
        ITEM_EVENTS.put("COMPLETE", "KOT_ITEM_COMPLETED");
        ITEM_EVENTS.put("HOLD", "KOT_ITEM_ON_HOLD");
    }

    private static final class Entry {
        final int id;
        final JsonObject event;
        final JsonArray stations;

        Entry(int id, JsonObject event, JsonArray stations) {
            this.id = id;
            this.event = event;
            this.stations = stations;
        }
    }

    private final Object lock;
    private final JsonArray allStations = new JsonArray();
    private final Map<String, JsonObject> kots = new LinkedHashMap<>();
    private final Set<String> acknowledged = new HashSet<>();
    private final Map<String, String> statusBeforeHold = new HashMap<>();
    private final List<Entry> events = new ArrayList<>();
    private int snapshots;

    KotStore(JsonObject data, Object lock) {
        this.lock = lock;
        for (JsonElement station : Json.array(data, "stations")) {
            allStations.add(Json.str(station.getAsJsonObject(), "id"));
        }
        for (JsonElement id : Json.array(data, "acknowledgedKotIds")) {
            acknowledged.add(id.getAsString());
        }
        for (JsonElement kot : Json.array(data, "kots")) {
            add(kot.getAsJsonObject().deepCopy(), false);
        }
    }

    /** Adds a KOT; a new one (announce) goes out to the stations as KOT_CREATED. */
    JsonObject add(JsonObject kot, boolean announce) {
        String id = Json.str(kot, "id");
        if (id == null) {
            id = UUID.randomUUID().toString();
            kot.addProperty("id", id);
        }
        if (!kot.has("orderTime")) {
            kot.addProperty("orderTime", System.currentTimeMillis());
        }
        if (!kot.has("status")) {
            kot.addProperty("status", "CREATED");
        }
        if (!kot.has("eligibleStationIds")) {
            kot.add("eligibleStationIds", allStations.deepCopy());
        }
        if (!kot.has("items")) {
            kot.add("items", new JsonArray());
        }
        for (JsonElement element : kot.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            item.addProperty("kotId", id);
            if (kot.has("orderId")) {
                item.add("orderId", kot.get("orderId"));
            }
            if (!item.has("modifierInfoList")) {
                item.add("modifierInfoList", new JsonArray());
            }
            if (!item.has("assignedStationId")) {
                item.addProperty("assignedStationId", "");
            }
            if (!item.has("status")) {
                item.add("status", kot.get("status"));
            }
        }
        kots.put(id, kot);
        if (announce) {
            emit("KOT_CREATED", kot, null, null, kot, null);
        }
        return kot;
    }

    /**
     * The backend cancels a KOT: it and its items are MARKED_FOR_CANCEL. The stations get KOT_MARKED_FOR_CANCEL, which
     * asks for the wastage, and KOT_CANCELLED with the items in their new state, which takes the KOT off the live grid.
     */
    JsonObject cancel(String kotId) {
        JsonObject kot = kot(kotId);
        kot.addProperty("status", "MARKED_FOR_CANCEL");
        for (JsonElement item : kot.getAsJsonArray("items")) {
            item.getAsJsonObject().addProperty("status", "MARKED_FOR_CANCEL");
        }
        emit("KOT_MARKED_FOR_CANCEL", kot, null, null, kot, null);
        emit("KOT_CANCELLED", kot, kot.getAsJsonArray("items"), null, kot, null);
        return kot;
    }

    JsonObject snapshot(String stationId) {
        JsonArray unacknowledged = new JsonArray();
        JsonArray live = new JsonArray();
        JsonArray cancelled = new JsonArray();
        JsonArray completed = new JsonArray();
        for (JsonObject kot : kots.values()) {
            if (!visible(kot.getAsJsonArray("eligibleStationIds"), stationId)) {
                continue;
            }
            String status = Json.str(kot, "status");
            if ("COMPLETED".equals(status)) {
                completed.add(kot.deepCopy());
            } else if (DROPPED.contains(status)) {
                cancelled.add(kot.deepCopy());
            } else if (NOT_STARTED.contains(status) && !acknowledged.contains(Json.str(kot, "id"))) {
                unacknowledged.add(kot.deepCopy());
            } else {
                live.add(kot.deepCopy());
            }
        }
        snapshots++;
        JsonObject snapshot = new JsonObject();
        snapshot.addProperty("id", snapshots);
        snapshot.addProperty("offset", lastOffset());
        snapshot.addProperty("stationId", stationId);
        snapshot.add("unacknowledgedKots", unacknowledged);
        snapshot.add("liveKots", live);
        snapshot.add("cancelledKots", cancelled);
        snapshot.add("completedKots", completed);
        JsonObject stationKot = new JsonObject();
        stationKot.addProperty("id", snapshots);
        stationKot.addProperty("lastReadOffset", lastOffset());
        stationKot.add("stationSnapshot", snapshot);
        return stationKot;
    }

    /** Events after offset for this station, waiting up to waitMillis for one to come (caller holds lock). */
    JsonObject updates(String stationId, int offset, int sequence, long waitMillis) throws InterruptedException {
        JsonObject response = new JsonObject();
        if (offset > lastOffset()) {
            response.addProperty("errorType", "OUTDATED_CLIENT_TOKEN");
            return response;
        }
        long deadline = System.currentTimeMillis() + waitMillis;
        JsonArray list = new JsonArray();
        while (true) {
            for (Entry entry : events) {
                if (entry.id > offset && visible(entry.stations, stationId)) {
                    JsonObject event = entry.event.deepCopy();
                    JsonObject performer = event.getAsJsonObject("performer");
                    if ("KOT_ITEM_STARTED".equals(Json.str(event, "type"))
                            && !stationId.equals(Json.str(performer, "performerId"))) {
                        event.addProperty("type", "KOT_ITEM_STARTED_BY_ANOTHER_STATION");
                    }
                    list.add(event);
                }
            }
            long left = deadline - System.currentTimeMillis();
            if (list.size() > 0 || lastOffset() > offset || left <= 0) {
                break;
            }
            lock.wait(left);
        }
        response.add("updatesList", list);
        response.addProperty("lastReadOffset", lastOffset());
        response.addProperty("pollSequenceNum", sequence + 1);
        return response;
    }

    void acknowledge(String stationId, String kotId) {
        JsonObject kot = kot(kotId);
        if (acknowledged.add(kotId)) {
            // An acknowledged KOT waits on the station as PENDING, ready to start.
            if ("CREATED".equals(Json.str(kot, "status"))) {
                kot.addProperty("status", "PENDING");
                // Its items wait with it (the app counts PENDING items as dishes still to make).
                for (JsonElement item : kot.getAsJsonArray("items")) {
                    if ("CREATED".equals(Json.str(item.getAsJsonObject(), "status"))) {
                        item.getAsJsonObject().addProperty("status", "PENDING");
                    }
                }
            }
            emit("KOT_ACKNOWLEDGED", kot, null, null, kot, stationId);
        }
    }

    /** action: START, RESUME, COMPLETE or HOLD; holdReason only for HOLD. Returns a FunctionResponse. */
    JsonObject changeItems(String action, String stationId, JsonArray items, JsonObject holdReason) {
        JsonArray statuses = new JsonArray();
        Map<String, List<JsonObject>> changed = new LinkedHashMap<>();
        for (JsonElement element : items) {
            JsonObject wanted = element.getAsJsonObject();
            String itemId = Json.str(wanted, "id");
            JsonObject kot = kots.get(String.valueOf(Json.str(wanted, "kotId")));
            if (kot == null) {
                kot = kotOfItem(itemId);
            }
            JsonObject item = kot == null ? null : item(kot, itemId);
            String error = item == null ? "Item " + itemId + " not found" : apply(action, kot, item, holdReason);
            JsonObject status = new JsonObject();
            status.addProperty("kotEntityId", itemId);
            JsonArray errors = new JsonArray();
            if (error == null) {
                status.addProperty("status", "PENDING_RESULTS");
                changed.computeIfAbsent(Json.str(kot, "id"), k -> new ArrayList<>()).add(item);
            } else {
                status.addProperty("status", "FAILED");
                JsonObject problem = new JsonObject();
                problem.addProperty("kotEntityId", itemId);
                problem.addProperty("entityType", "KOT_ITEM");
                problem.addProperty("changeType", action);
                problem.addProperty("errorMessage", error);
                errors.add(problem);
            }
            status.add("errors", errors);
            statuses.add(status);
        }
        for (Map.Entry<String, List<JsonObject>> entry : changed.entrySet()) {
            JsonObject kot = kots.get(entry.getKey());
            acknowledged.add(entry.getKey());
            derive(kot);
            JsonArray kotItems = new JsonArray();
            entry.getValue().forEach(kotItems::add);
            if ("COMPLETED".equals(Json.str(kot, "status"))) {
                emit("KOT_COMPLETED", kot, kotItems, null, kot, stationId);
            } else {
                emit(ITEM_EVENTS.get(action), null, kotItems, null, kot, stationId);
            }
        }
        JsonObject response = new JsonObject();
        response.add("itemStatus", statuses);
        response.addProperty("requestId", UUID.randomUUID().toString());
        response.add("errors", new JsonArray());
        response.addProperty("qty", changed.size());
        return response;
    }

    /** Body: [{deliveryMode{deliveryModeType}, oldDeliveryMode, kotId, kotItemList}]. */
    void changeDeliveryMode(String stationId, JsonArray changes) {
        for (JsonElement element : changes) {
            JsonObject change = element.getAsJsonObject();
            JsonObject kot = kot(Json.str(change, "kotId"));
            String mode = Json.str(change.getAsJsonObject("deliveryMode"), "deliveryModeType");
            String old = change.has("oldDeliveryMode") && change.get("oldDeliveryMode").isJsonObject()
                    ? Json.str(change.getAsJsonObject("oldDeliveryMode"), "deliveryModeType") : null;
            kot.add("selectedDeliveryMode", change.get("deliveryMode").deepCopy());
            setMeta(kot, "DELIVERY_MODE", mode);
            setMeta(kot, "OLD_DELIVERY_MODE", old);
            JsonArray kotItems = new JsonArray();
            for (JsonElement wanted : Json.array(change, "kotItemList")) {
                JsonObject item = item(kot, Json.str(wanted.getAsJsonObject(), "id"));
                if (item != null) {
                    setMeta(item, "DELIVERY_MODE", mode);
                    setMeta(item, "OLD_DELIVERY_MODE", old);
                    kotItems.add(item);
                }
            }
            emit("KOT_DELIVERY_MODE_SELECTED", kot, kotItems, null, kot, stationId);
        }
    }

    private String apply(String action, JsonObject kot, JsonObject item, JsonObject holdReason) {
        String status = Json.str(item, "status");
        String key = Json.str(kot, "id") + "/" + Json.str(item, "id");
        switch (action) {
            case "START":
                if (!NOT_STARTED.contains(status)) {
                    return "Item is " + status + ", it cannot be started";
                }
                item.addProperty("status", "IN_PROGRESS");
                return null;
            case "COMPLETE":
                if (!OPEN.contains(status)) {
                    return "Item is " + status + ", it cannot be completed";
                }
                item.addProperty("status", "COMPLETED");
                return null;
            case "HOLD":
                if (!OPEN.contains(status)) {
                    return "Item is " + status + ", it cannot be put on hold";
                }
                statusBeforeHold.put(key, status);
                item.addProperty("status", "ON_HOLD");
                String type = holdReason == null ? null : Json.str(holdReason, "type");
                String value = holdReason == null ? null : Json.str(holdReason, "otherReasonText");
                if (value == null && holdReason != null && holdReason.has("missingIngredients")
                        && holdReason.get("missingIngredients").isJsonArray()) {
                    List<String> names = new ArrayList<>();
                    holdReason.getAsJsonArray("missingIngredients").forEach(e -> names.add(e.getAsString()));
                    value = String.join(",", names);
                }
                setMeta(item, "ON_HOLD_REASON_TYPE", type);
                setMeta(item, "ON_HOLD_REASON_VALUE", value);
                setMeta(kot, "ON_HOLD_REASON_TYPE", type);
                setMeta(kot, "ON_HOLD_REASON_VALUE", value);
                return null;
            case "RESUME":
                if (!"ON_HOLD".equals(status)) {
                    return "Item is " + status + ", it is not on hold";
                }
                String before = statusBeforeHold.remove(key);
                item.addProperty("status", before != null ? before : "IN_PROGRESS");
                setMeta(item, "ON_HOLD_REASON_TYPE", null);
                setMeta(item, "ON_HOLD_REASON_VALUE", null);
                return null;
            default:
                return "Unknown change " + action;
        }
    }

    /** KOT status, hold flag and completion time from its items. */
    private void derive(JsonObject kot) {
        int active = 0, completed = 0, onHold = 0, inProgress = 0;
        for (JsonElement element : kot.getAsJsonArray("items")) {
            String status = Json.str(element.getAsJsonObject(), "status");
            if (DROPPED.contains(status)) {
                continue;
            }
            active++;
            if ("COMPLETED".equals(status)) completed++;
            if ("ON_HOLD".equals(status)) onHold++;
            if ("IN_PROGRESS".equals(status)) inProgress++;
        }
        String status = Json.str(kot, "status");
        if (inProgress + completed > 0) {
            kot.addProperty("isStarted", true);
        }
        if (active > 0 && completed == active) {
            kot.addProperty("status", "COMPLETED");
            kot.addProperty("isOnHold", false);
            kot.addProperty("displayOnLive", false);
            kot.addProperty("completedTime", Long.toString(System.currentTimeMillis()));
        } else if (onHold > 0) {
            kot.addProperty("status", "ON_HOLD");
            kot.addProperty("isOnHold", true);
            kot.addProperty("displayOnLive", inProgress > 0);
        } else {
            kot.addProperty("isOnHold", false);
            setMeta(kot, "ON_HOLD_REASON_TYPE", null);
            setMeta(kot, "ON_HOLD_REASON_VALUE", null);
            if (inProgress + completed > 0) {
                kot.addProperty("status", "IN_PROGRESS");
            } else if ("ON_HOLD".equals(status)) {
                kot.addProperty("status", acknowledged.contains(Json.str(kot, "id")) ? "PENDING" : "CREATED");
            }
        }
    }

    private void emit(String type, JsonObject kot, JsonArray kotItems, JsonArray itemIds, JsonObject subject, String stationId) {
        int id = lastOffset() + 1;
        JsonObject event = new JsonObject();
        event.addProperty("id", id);
        event.addProperty("kotId", Json.str(subject, "id"));
        event.addProperty("type", type);
        JsonObject performer = new JsonObject();
        performer.addProperty("performerId", stationId);
        performer.addProperty("performedAt", Instant.now().toString());
        performer.addProperty("performerType", stationId == null ? "SYSTEM" : "STATION");
        event.add("performer", performer);
        if (kot != null) {
            event.add("kot", kot.deepCopy());
        }
        if (kotItems != null) {
            event.add("kotItems", kotItems.deepCopy());
            if (itemIds == null) {
                itemIds = new JsonArray();
                for (JsonElement item : kotItems) {
                    itemIds.add(Json.str(item.getAsJsonObject(), "id"));
                }
            }
            event.add("itemIds", itemIds);
        }
        events.add(new Entry(id, event, subject.getAsJsonArray("eligibleStationIds").deepCopy()));
        lock.notifyAll();
    }

    private int lastOffset() {
        return events.isEmpty() ? 0 : events.get(events.size() - 1).id;
    }

    private static boolean visible(JsonArray stations, String stationId) {
        for (JsonElement station : stations) {
            if (station.getAsString().equals(stationId)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject kot(String kotId) {
        JsonObject kot = kotId == null ? null : kots.get(kotId);
        if (kot == null) {
            throw new BackendServer.HttpError(404, "KOT " + kotId + " not found");
        }
        return kot;
    }

    private JsonObject kotOfItem(String itemId) {
        for (JsonObject kot : kots.values()) {
            if (item(kot, itemId) != null) {
                return kot;
            }
        }
        return null;
    }

    private static JsonObject item(JsonObject kot, String itemId) {
        for (JsonElement element : kot.getAsJsonArray("items")) {
            if (element.getAsJsonObject().has("id") && Json.str(element.getAsJsonObject(), "id").equals(itemId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static void setMeta(JsonObject owner, String key, String value) {
        if (!owner.has("metaData") || !owner.get("metaData").isJsonObject()) {
            if (value == null) {
                return;
            }
            owner.add("metaData", new JsonObject());
        }
        if (value == null) {
            owner.getAsJsonObject("metaData").remove(key);
        } else {
            owner.getAsJsonObject("metaData").addProperty(key, value);
        }
    }
}
