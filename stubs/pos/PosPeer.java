// Stand-in for the POS device on the LAN (another device, not served): speaks the local SDK's JSON protocol on loopback.
package pos;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A POS as a KDS sees it through the local SDK. Its server (127.0.0.1, a free port) answers the calls a
 * KDS makes on its POS; like the SDK's server it refuses with 403 a call whose host_info or meta_data
 * header is missing or not JSON. Every call it accepts is kept as {path, body} (see {@link #received()}),
 * and a KOT status call also changes the KOT it published, as a POS does, so that /kot/sync tells the
 * truth. {@link #publish} sends KOTs to a KDS the way the SDK's client does: POST {kds}/kot/create with
 * the body {"kots":[...]} (nulls written) and this POS's host_info and meta_data headers.
 */
public final class PosPeer extends NanoHTTPD {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String HOST = "127.0.0.1";

    private final JsonObject metaData = new JsonObject();
    /** The KOTs this POS published, latest copy of each id, in the order first published. */
    private final List<JsonObject> kots = new ArrayList<>();
    private final List<JsonObject> received = new ArrayList<>();
    private boolean echo;

    private PosPeer(String kitchenId) {
        super(HOST, 0);
        metaData.addProperty("partnerId", "");
        metaData.addProperty("kitchenId", kitchenId);
        metaData.addProperty("kitchenName", "");
        metaData.addProperty("stationId", "");
        metaData.addProperty("stationName", "POS");
        metaData.addProperty("platformType", "POS");
        // stable across restarts, so the KDS sees the same device at a new port
        metaData.addProperty("deviceId", "pos-" + kitchenId);
    }

    /** Starts a POS of the given kitchen (the KDS finds its POS by kitchenId) on a free loopback port. */
    public static PosPeer start(String kitchenId) throws IOException {
        PosPeer peer = new PosPeer(kitchenId);
        peer.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return peer;
    }

    public int getPort() {
        return getListeningPort();
    }

    /** This POS's MetaData as it answers GET /meta and sends in the meta_data header. */
    public JsonObject getMetaData() {
        return metaData.deepCopy();
    }

    /** Each call the KDS made, in order: {"path": "/kot/start", "body": {...} or null}. */
    public synchronized List<JsonObject> received() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject call : received) {
            copy.add(call.deepCopy());
        }
        return copy;
    }

    /** The KOTs this POS holds, with the status the KDS's calls gave them. */
    public synchronized JsonArray kots() {
        JsonArray copy = new JsonArray();
        for (JsonObject kot : kots) {
            copy.add(kot.deepCopy());
        }
        return copy;
    }

    /**
     * Publishes KOTs (LocalKot JSON objects) to the KDS at kdsBaseUrl (http://host:port): as the SDK's
     * POS does, each is set PENDING and kept before it is sent. A KOT without an orderTime gets the
     * present time. Returns the KDS's answer ({"isSucceeded":true}); an answer other than 200 throws.
     */
    public JsonObject publish(String kdsBaseUrl, JsonArray kots) throws IOException {
        JsonArray sent = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement element : kots) {
            JsonObject kot = element.getAsJsonObject().deepCopy();
            kot.addProperty("status", "PENDING");
            JsonElement orderTime = kot.get("orderTime");
            if (orderTime == null || orderTime.isJsonNull() || orderTime.getAsLong() == 0L) {
                kot.addProperty("orderTime", now);
            }
            keep(kot.deepCopy());
            sent.add(kot);
        }
        JsonObject request = new JsonObject();
        request.add("kots", sent);
        return send(kdsBaseUrl, "/kot/create", request);
    }

    /**
     * POSTs a request to a KDS the way the SDK's client does (nulls written, this POS's host_info and
     * meta_data headers): what a POS forwards, such as /kot/complete {"kotId"} or /kot/cache/clean {}.
     * An item change (/kot/item/...) is first made to the KOT this POS keeps, as a POS does.
     * Returns the KDS's answer ({} when it is not a JSON object); an answer other than 200 throws.
     */
    public JsonObject send(String kdsBaseUrl, String path, JsonObject request) throws IOException {
        if (path.startsWith("/kot/item/")) {
            change(path, request);
        }
        byte[] body = GSON.toJson(request).getBytes(StandardCharsets.UTF_8);
        String base = kdsBaseUrl.endsWith("/") ? kdsBaseUrl.substring(0, kdsBaseUrl.length() - 1) : kdsBaseUrl;
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("host_info", hostInfo());
            connection.setRequestProperty("meta_data", GSON.toJson(metaData));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String answer = in == null ? "" : new String(readAll(in, -1), StandardCharsets.UTF_8);
            if (code != 200) {
                throw new IOException("POST " + base + path + " answered " + code + ": " + answer);
            }
            JsonElement json = answer.isEmpty() ? JsonNull.INSTANCE : parse(answer);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Keeps KOTs (LocalKot JSON objects) as this POS's own without sending them, PENDING as publish
     * keeps them: a KDS gets them only by asking (/kot/sync), as one that joins late does.
     */
    public void hold(JsonArray kots) {
        for (JsonElement element : kots) {
            JsonObject kot = element.getAsJsonObject().deepCopy();
            kot.addProperty("status", "PENDING");
            kot.addProperty("orderTime", System.currentTimeMillis());
            keep(kot);
        }
    }

    /**
     * An item change this POS sends, made to the KOT it keeps as the KDS makes it: an item added, a
     * quantity raised or lowered (lowered by all of it, cancelled), items held, resumed or cancelled.
     */
    private synchronized void change(String path, JsonObject request) {
        JsonObject kot = find(str(request, "kotId"));
        if (kot == null) {
            return;
        }
        if ("/kot/item/add".equals(path)) {
            JsonObject lists = kot.getAsJsonObject("items");
            for (JsonElement element : request.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                String station = str(item, "assignedStationId") != null ? str(item, "assignedStationId") : str(kot, "routedStationId");
                if (!lists.has(station)) {
                    lists.add(station, new JsonArray());
                }
                lists.getAsJsonArray(station).add(item);
            }
            return;
        }
        boolean started = kot.has("isStarted") && kot.get("isStarted").isJsonPrimitive() && kot.get("isStarted").getAsBoolean();
        JsonArray wanted = request.has("quantityUpdateItems") ? request.getAsJsonArray("quantityUpdateItems") : request.getAsJsonArray("itemUniqueIds");
        for (JsonElement element : wanted) {
            String id = element.isJsonObject() ? str(element.getAsJsonObject(), "id") : element.getAsString();
            int by = element.isJsonObject() ? element.getAsJsonObject().get("quantity").getAsInt() : 0;
            for (JsonObject item : items(kot, null)) {
                if (!id.equals(str(item, "uniqueItemId"))) {
                    continue;
                }
                int quantity = item.get("quantity").getAsInt();
                switch (path) {
                    case "/kot/item/increase":
                        item.addProperty("quantity", quantity + by);
                        item.addProperty("itemChangeType", "INCREASED");
                        break;
                    case "/kot/item/decrease":
                        if (by < quantity) {
                            item.addProperty("quantity", quantity - by);
                            item.addProperty("itemChangeType", "DECREASED");
                            break;
                        }
                        // lowered by all of it: cancelled, as below
                    case "/kot/item/cancel":
                        item.addProperty("status", "ITEM_CANCELLED");
                        item.addProperty("itemChangeType", "CANCELLED");
                        break;
                    case "/kot/item/hold":
                        item.addProperty("status", "ITEM_ON_HOLD");
                        item.addProperty("itemChangeType", "ON_HOLD");
                        item.addProperty("isItemHeldFromPOS", true);
                        break;
                    default:
                        item.addProperty("status", started ? "ITEM_IN_PROGRESS" : "ITEM_PENDING");
                        item.add("itemChangeType", JsonNull.INSTANCE);
                        item.addProperty("isItemHeldFromPOS", false);
                        break;
                }
            }
        }
    }

    /** This POS as peers reach it: {"host":"127.0.0.1","port":N}. */
    private String hostInfo() {
        JsonObject host = new JsonObject();
        host.addProperty("host", HOST);
        host.addProperty("port", getPort());
        return GSON.toJson(host);
    }

    private synchronized void keep(JsonObject kot) {
        JsonObject old = find(str(kot, "id"));
        if (old != null) {
            kots.set(kots.indexOf(old), kot);
        } else {
            kots.add(kot);
        }
    }

    private JsonObject find(String id) {
        for (JsonObject kot : kots) {
            if (id != null && id.equals(str(kot, "id"))) {
                return kot;
            }
        }
        return null;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        JsonObject host = object(session.getHeaders().get("host_info"));
        if (host == null) {
            return answer(Response.Status.FORBIDDEN, "hostInfo is null");
        }
        JsonObject caller = object(session.getHeaders().get("meta_data"));
        if (caller == null) {
            return answer(Response.Status.FORBIDDEN, "metadata is null");
        }
        JsonElement body;
        try {
            String length = session.getHeaders().get("content-length");
            String text = length == null ? "" : new String(readAll(session.getInputStream(), Integer.parseInt(length.trim())), StandardCharsets.UTF_8);
            body = text.isEmpty() ? JsonNull.INSTANCE : parse(text);
        } catch (IOException | NumberFormatException e) {
            return answer(Response.Status.BAD_REQUEST, "Can not read the request body: " + e);
        }
        synchronized (this) {
            JsonObject call = new JsonObject();
            call.addProperty("path", path);
            call.add("body", body);
            received.add(call);
            if (echo) {
                System.out.println(session.getMethod() + " " + path + " " + GSON.toJson(body));
            }
            switch (path) {
                case "/meta":
                    return answer(Response.Status.OK, GSON.toJson(metaData));
                case "/kot/sync": {
                    // as the SDK's POS: the KOTs routed to the caller's station
                    JsonArray list = new JsonArray();
                    for (JsonObject kot : kots) {
                        String station = str(caller, "stationId");
                        if (station != null && station.equals(str(kot, "routedStationId"))) {
                            list.add(kot.deepCopy());
                        }
                    }
                    JsonObject sync = new JsonObject();
                    sync.add("kotList", list);
                    return answer(Response.Status.OK, GSON.toJson(sync));
                }
                case "/kot/start":
                case "/kot/complete":
                case "/kot/hold":
                case "/kot/resume": {
                    apply(path, body);
                    JsonObject result = new JsonObject();
                    result.addProperty("isSucceeded", true);
                    return answer(Response.Status.OK, GSON.toJson(result));
                }
                case "/device/connect":
                case "/device/disconnect":
                case "/device/add":
                    return answer(Response.Status.OK, "");
                default:
                    return answer(Response.Status.NOT_FOUND, "unsupported endpoint");
            }
        }
    }

    /** A KDS's start, complete, hold or resume applied to the KOTs it names (kotId, or kotIds for hold). */
    private void apply(String path, JsonElement body) {
        if (!body.isJsonObject()) {
            return;
        }
        JsonObject request = body.getAsJsonObject();
        List<String> ids = new ArrayList<>();
        if (str(request, "kotId") != null) {
            ids.add(str(request, "kotId"));
        }
        if (request.has("kotIds") && request.get("kotIds").isJsonArray()) {
            for (JsonElement id : request.getAsJsonArray("kotIds")) {
                ids.add(id.getAsString());
            }
        }
        for (String id : ids) {
            JsonObject kot = find(id);
            if (kot == null) {
                continue;
            }
            switch (path) {
                case "/kot/start":
                    kot.addProperty("isStarted", true);
                    kot.addProperty("isEligible", true);
                    kot.addProperty("displayOnLive", true);
                    status(kot, "IN_PROGRESS", "ITEM_IN_PROGRESS");
                    break;
                case "/kot/complete":
                    kot.addProperty("displayOnLive", false);
                    kot.addProperty("completedTime", System.currentTimeMillis());
                    status(kot, "COMPLETED", "ITEM_COMPLETED");
                    break;
                case "/kot/hold":
                    kot.addProperty("displayOnLive", false);
                    status(kot, "ON_HOLD", "ITEM_ON_HOLD");
                    break;
                default:
                    kot.addProperty("displayOnLive", true);
                    for (JsonObject item : items(kot, null)) {
                        if ("ON_HOLD".equals(str(item, "itemChangeType"))) {
                            item.add("itemChangeType", JsonNull.INSTANCE);
                        }
                    }
                    status(kot, "IN_PROGRESS", "ITEM_IN_PROGRESS");
                    break;
            }
        }
    }

    /**
     * A KOT not started yet stays PENDING. Items of its routed station follow it, except cancelled
     * ones and ones held from the POS.
     */
    private static void status(JsonObject kot, String kotStatus, String itemStatus) {
        boolean started = kot.has("isStarted") && kot.get("isStarted").isJsonPrimitive() && kot.get("isStarted").getAsBoolean();
        kot.addProperty("status", started ? kotStatus : "PENDING");
        for (JsonObject item : items(kot, str(kot, "routedStationId"))) {
            JsonElement held = item.get("isItemHeldFromPOS");
            boolean heldFromPos = held != null && held.isJsonPrimitive() && held.getAsBoolean();
            if (!"ITEM_CANCELLED".equals(str(item, "status")) && !heldFromPos) {
                item.addProperty("status", started ? itemStatus : "ITEM_PENDING");
            }
        }
    }

    /** The items of one station's list, or of all lists when station is null. */
    private static List<JsonObject> items(JsonObject kot, String station) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement map = kot.get("items");
        if (map != null && map.isJsonObject()) {
            for (String key : map.getAsJsonObject().keySet()) {
                JsonElement list = map.getAsJsonObject().get(key);
                if ((station == null || station.equals(key)) && list.isJsonArray()) {
                    for (JsonElement item : list.getAsJsonArray()) {
                        if (item.isJsonObject()) {
                            items.add(item.getAsJsonObject());
                        }
                    }
                }
            }
        }
        return items;
    }

    private static Response answer(Response.Status status, String text) {
        return newFixedLengthResponse(status, "application/json", text);
    }

    private static JsonObject object(String json) {
        if (json == null) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static JsonElement parse(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (JsonParseException e) {
            return new JsonPrimitive(text);
        }
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /** Reads length bytes, or to the end when length is negative. */
    private static byte[] readAll(InputStream in, int length) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int remaining = length < 0 ? Integer.MAX_VALUE : length;
        while (remaining > 0) {
            int read = in.read(buffer, 0, Math.min(buffer.length, remaining));
            if (read < 0) {
                break;
            }
            out.write(buffer, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }

    /** KOTs from a JSON text: an array of KOTs, or an object whose "kots" member is one (the data file). */
    public static JsonArray kots(String json) {
        JsonElement element = JsonParser.parseString(json);
        return element.isJsonArray() ? element.getAsJsonArray() : element.getAsJsonObject().getAsJsonArray("kots");
    }

    /** KOTs from a data file such as stubs/data/pos-kots.json. */
    public static JsonArray kots(File file) throws IOException {
        return kots(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Usage: PosPeer [kdsBaseUrl [data file]]. Starts a POS of the data file's kitchenId, publishes the
     * file's KOTs to the KDS when a URL is given, then prints each call the KDS makes until stopped.
     */
    public static void main(String[] args) throws Exception {
        File data = new File(args.length > 1 ? args[1] : "stubs/data/pos-kots.json");
        JsonObject file = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        PosPeer peer = start(str(file, "kitchenId"));
        peer.echo = true;
        Runtime.getRuntime().addShutdownHook(new Thread(peer::stop));
        System.out.println("POS stand-in on http://" + HOST + ":" + peer.getPort() + "/ (kitchen " + str(file, "kitchenId") + ")");
        if (args.length > 0) {
            System.out.println("Published to " + args[0] + ": " + peer.publish(args[0], kots(data)));
        }
        Thread.currentThread().join();
    }
}
