// Stand-in for the cloud backend (not served): one HTTP server for every endpoint the app calls, state in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import fi.iki.elonen.NanoHTTPD;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves all the app's base URLs on one port. A path is routed as it comes; if no route matches
 * and it starts with one of {@link #PREFIXES}, that prefix is dropped and it is routed again,
 * so each base URL can point at http://127.0.0.1:PORT/PREFIX/. Every route but the log, health, troubleshoot and
 * admin ones needs "Authorization: Bearer JWT" whose payload's partner_id is the data file's partner.
 */
public final class BackendServer extends NanoHTTPD {
    static final List<String> PREFIXES = Arrays.asList(
            "api", "kds", "device-mgt", "invoice", "settings", "public", "internal", "polling", "print", "orchestrator",
            // the app's base URLs as its kds.backend.url setting lays them out (host less ".example", then path)
            "api/v2.0", "london-kds.kitchenapp/v2.0", "internal-api.kitchenapp/device-mgt",
            "internal-api.kitchenapp/invoice-mgt/v1.0", "internal-api.kitchenapp/print-mgt", "api.kitchenapp",
            "kds.backend/v2.0", "internal.backend", "polling/v2.0", "internal-api/device-mgt",
            "internal-api.vendor/device-mgt");

    /** Answered as {message, httpStatus} with the given status. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private interface Handler {
        JsonElement handle(Call call) throws Exception;
    }

    private static final class Route {
        final Method method;
        final String[] pattern;
        final boolean open;
        final Handler handler;

        Route(Method method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }
    }

    private static final class Call {
        final Map<String, String> path = new HashMap<>();
        Map<String, List<String>> query;
        String body;
        JsonObject claims;

        String path(String name) {
            return path.get(name);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        JsonElement json() {
            return JsonParser.parseString(body == null || body.isEmpty() ? "null" : body);
        }

        String user() {
            String email = Json.str(claims, "email");
            return email != null ? email : Json.str(claims, "cognito:username");
        }
    }

    private final Object lock = new Object();
    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final JsonObject data;
    private final String partnerId;
    private final KotStore kots;
    private final MenuStore menu;
    private final Map<String, JsonObject> autoStartModes = new LinkedHashMap<>();
    private final Map<String, JsonObject> deliveryConfigurations = new LinkedHashMap<>();
    /** PIN tokens handed out (pin-auth/pin). */
    private int pinAuths;
    private final Map<String, JsonObject> activations = new LinkedHashMap<>();
    private final Map<String, JsonObject> reportedVersions = new LinkedHashMap<>();
    private final Map<String, JsonObject> operationalModes = new LinkedHashMap<>();
    private final Map<String, JsonObject> parentDevices = new LinkedHashMap<>();
    private final JsonArray wastage = new JsonArray();
    private final JsonArray logs = new JsonArray();

    private BackendServer(int port, JsonObject data) {
        super("127.0.0.1", port);
        this.data = data;
        this.partnerId = Json.str(Json.object(data, "partner"), "id");
        this.kots = new KotStore(data, lock);
        this.menu = new MenuStore(data);
        for (JsonElement config : Json.array(data, "autoStartModes")) {
            autoStartModes.put(Json.str(config.getAsJsonObject(), "locationId"), config.getAsJsonObject().deepCopy());
        }
        for (JsonElement config : Json.array(data, "deliveryConfigurations")) {
            deliveryConfigurations.put(Json.str(config.getAsJsonObject(), "locationId"), config.getAsJsonObject().deepCopy());
        }
        routes();
    }

    public static BackendServer start(int port, File data) throws IOException {
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        BackendServer server = new BackendServer(port, json);
        server.start(60_000, true);
        return server;
    }

    public int getPort() {
        return getListeningPort();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File data = new File(args.length > 1 ? args[1] : "stubs/data/backend.json");
        BackendServer server = start(port, data);
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.getPort() + "/ (data " + data + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    private void routes() {
        // Activation (ActivationApi)
        get("authentication/activation", c -> activation(c.query("stationId"), c.query("deviceId"), c.query("locationId")));
        get("authentication/deactivation", c -> deactivation(c.query("kitchenId"), c.query("stationId")));
        get("location/byPartner/{p}", c -> {
            partner(c);
            return kitchens(null);
        });
        post("location/byPartner/{p}/byIds", c -> {
            partner(c);
            return kitchens(c.json().getAsJsonArray());
        });
        get("station/byKitchen/{k}", c -> stations(c.path("k")));

        // KOTs, polling and troubleshoot updates (StationKotApi, TroubleshootApi, PollingService)
        get("polling/{s}/config", c -> Json.object(data, "pollingConfig"));
        get("stations/{s}/updates", c -> kots.snapshot(c.path("s")));
        get("stations/{s}/updates/{offset}/{sequence}", c -> kots.updates(c.path("s"),
                Integer.parseInt(c.path("offset")), Integer.parseInt(c.path("sequence")),
                data.has("pollWaitMillis") ? data.get("pollWaitMillis").getAsLong() : 2000));
        post("stations/{s}/kots/{kot}/acknowledge", c -> {
            kots.acknowledge(c.path("s"), c.path("kot"));
            return new JsonObject();
        });
        post("stations/{s}/start-kot-items", c -> kots.changeItems("START", c.path("s"), c.json().getAsJsonArray(), null));
        post("stations/{s}/resume-kot-items", c -> kots.changeItems("RESUME", c.path("s"), c.json().getAsJsonArray(), null));
        post("stations/{s}/complete-kot-items", c -> kots.changeItems("COMPLETE", c.path("s"), c.json().getAsJsonArray(), null));
        post("stations/{s}/on-hold-kot-items", c -> {
            JsonObject request = c.json().getAsJsonObject();
            return kots.changeItems("HOLD", c.path("s"), Json.array(request, "kotItemList"), Json.object(request, "onHoldReason"));
        });
        post("stations/{s}/change-kot-item-delivery-mode", c -> {
            kots.changeDeliveryMode(c.path("s"), c.json().getAsJsonArray());
            return new JsonObject();
        });
        post("wastage", c -> {
            JsonObject entry = c.json().getAsJsonObject();
            entry.addProperty("receivedAt", Instant.now().toString());
            wastage.add(entry);
            return new JsonObject();
        });

        // Catalog, recipe cards, printing
        get("catalog-items/byMenuIds/{ids}", c -> catalogItems(c.path("ids"), c.query("brandIds")));
        get("menu-items/byCatalogIds/{ids}", c -> missingMenuItems(c.path("ids"), c.query("brandIds")));
        get("recipe-details/{ids}", c -> filter(Json.array(data, "recipeCards"), "menuItemId", c.path("ids"), null));
        get("print/order/{id}", c -> found(Json.find(Json.array(data, "orders"), "internalId", c.path("id")), "Order"));
        get("reciept/partner/{p}", c -> {
            partner(c);
            return Json.array(data, "receiptFooters");
        });

        // Settings: auto-start, delivery configuration, stations and locations, PIN
        get("auto-start-mode/byPartner/{p}/byLocation/{l}", c -> {
            partner(c);
            return found(autoStartModes.get(c.path("l")), "Auto-start mode of location " + c.path("l"));
        });
        put("auto-start-mode/byPartner/{p}/byLocation/{l}", c -> {
            partner(c);
            JsonObject config = c.json().getAsJsonObject();
            config.addProperty("locationId", c.path("l"));
            autoStartModes.put(c.path("l"), config);
            return new JsonObject();
        });
        String delivery = "order-delivery-mgr/partners/{p}/delivery-configuration/location-configurations/{l}";
        get(delivery, c -> {
            partner(c);
            return found(deliveryConfigurations.get(c.path("l")), "Delivery configuration of location " + c.path("l"));
        });
        put(delivery, c -> {
            partner(c);
            JsonObject config = c.json().getAsJsonObject();
            config.addProperty("locationId", c.path("l"));
            deliveryConfigurations.put(c.path("l"), config);
            return new JsonObject();
        });
        get("stations/{s}", c -> stationDetail(c.path("s")));
        get("locations/{l}", c -> locationDetail(c.path("l")));
        post("pin-auth/pin", c -> pinAuth(c.json().getAsJsonObject()));

        // Menu availability
        String summary = "items-availability/summary/get/partner/{p}/location/{l}/";
        post(summary + "menu-items", c -> menu.recipeSummary(location(c), c.json().getAsJsonObject()));
        post(summary + "modifiers", c -> menu.modifierSummary(location(c), c.json().getAsJsonObject()));
        post(summary + "ingredients", c -> menu.ingredientSummary(location(c), c.json().getAsJsonObject()));
        post("items-availability/available", c -> menu.markAvailable(c.json().getAsJsonArray(), c.user()));
        post("items-availability/unavailable", c -> menu.markUnavailable(c.json().getAsJsonArray(), c.user()));
        String validate = "items-availability/summary/validate/partner/{p}/location/{l}/recipe-availability-by-modifier-";
        post(validate + "availing", c -> menu.validate(partner(c), location(c), c.json().getAsJsonObject(), true));
        post(validate + "unavailing", c -> menu.validate(partner(c), location(c), c.json().getAsJsonObject(), false));

        // Device management: version check, troubleshoot metadata
        put("v1.0/application-version", c -> applicationVersion(c.json().getAsJsonObject()));
        get("v1.0/app-config/troubleshoot-metadata", c -> {
            JsonObject metadata = Json.object(data, "troubleshoot").deepCopy();
            metadata.addProperty("applicationId", c.query("applicationId"));
            // NO_AUTH entries are opened as plain URLs by the app, so relative ones point at this server.
            for (JsonElement endpoint : Json.array(metadata, "endpoints")) {
                String uri = Json.str(endpoint.getAsJsonObject(), "uri");
                if ("NO_AUTH".equals(Json.str(endpoint.getAsJsonObject(), "authorization")) && uri != null && !uri.contains("://")) {
                    endpoint.getAsJsonObject().addProperty("uri", "http://127.0.0.1:" + getPort() + "/" + uri);
                }
            }
            return metadata;
        });

        // Open: the local SDK's log service (it sends no token), health checks, admin
        open(Method.POST, "v1.0/kds/kot-event/bulk/process", c -> bulkLog("kot-event", c));
        open(Method.POST, "v1.0/kds/order-event/bulk/process", c -> bulkLog("order-event", c));
        open(Method.POST, "v1.0/local-communicator/device-status/bulk", c -> bulkLog("device-status", c));
        open(Method.POST, "v1.0/kds/order-event/add", c -> {
            log("order-status", c.json());
            return new JsonObject();
        });
        open(Method.PUT, "v1.0/local-communicator/kds-operational-mode", c -> {
            JsonObject mode = c.json().getAsJsonObject();
            operationalModes.put(Json.str(mode, "locationId"), mode);
            return new JsonObject();
        });
        open(Method.POST, "v1.0/local-communicator/parent-device", c -> parentDevice(c.json().getAsJsonObject()));
        open(Method.GET, "actuator/health", c -> {
            JsonObject health = new JsonObject();
            health.addProperty("status", "UP");
            return health;
        });
        // The troubleshoot dialog's internet-access and network-speed checks (https://google.com and a file on
        // drive.google.com) as kds.backend.url lays them out: an answer, and 256 KiB to time.
        open(Method.GET, "google.com", c -> new JsonObject());
        // Answers one JSON string of 262,144 'x' characters (256 × 1024) for any file id, unlike
        // Drive's view page, whose content depends on the file.
        open(Method.GET, "drive.google.com/file/d/{f}/view", c -> new JsonPrimitive(new String(new char[256 * 1024]).replace('\0', 'x')));
        open(Method.POST, "admin/kots", c -> kots.add(c.json().getAsJsonObject(), true));
        open(Method.POST, "admin/kots/{kot}/cancel", c -> kots.cancel(c.path("kot")));
        open(Method.GET, "admin/state", c -> state());
        // Another station's hold (a second tablet): the body is on-hold-kot-items'.
        open(Method.POST, "admin/stations/{s}/on-hold-kot-items", c -> {
            JsonObject request = c.json().getAsJsonObject();
            return kots.changeItems("HOLD", c.path("s"), Json.array(request, "kotItemList"), Json.object(request, "onHoldReason"));
        });
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            String body = body(session);
            String[] segments = session.getUri().replaceAll("^/+|/+$", "").split("/");
            synchronized (lock) {
                Call call = new Call();
                Route route = match(session.getMethod(), segments, call);
                for (String prefix : PREFIXES) {
                    int n = prefix.split("/").length;
                    if (route == null && segments.length > n
                            && String.join("/", Arrays.copyOfRange(segments, 0, n)).equals(prefix)) {
                        route = match(session.getMethod(), Arrays.copyOfRange(segments, n, segments.length), call);
                    }
                }
                if (route == null) {
                    throw new HttpError(404, "No endpoint " + session.getMethod() + " " + session.getUri());
                }
                if (!route.open) {
                    call.claims = claims(session.getHeaders().get("authorization"));
                    if (call.claims == null) {
                        throw new HttpError(401, "Missing or unknown token");
                    }
                }
                call.query = session.getParameters();
                call.body = body;
                return reply(200, route.handler.handle(call));
            }
        } catch (HttpError e) {
            return error(e.status, e.getMessage());
        } catch (JsonParseException | IllegalStateException | NumberFormatException | NullPointerException e) {
            return error(400, "Bad request: " + e);
        } catch (Exception e) {
            return error(500, String.valueOf(e));
        }
    }

    private Route match(Method method, String[] segments, Call call) {
        for (Route route : routes) {
            if (route.method != method || route.pattern.length != segments.length) {
                continue;
            }
            Map<String, String> values = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < segments.length && matches; i++) {
                String part = route.pattern[i];
                if (part.startsWith("{")) {
                    values.put(part.substring(1, part.length() - 1), segments[i]);
                } else {
                    matches = part.equals(segments[i]);
                }
            }
            if (matches) {
                call.path.putAll(values);
                return route;
            }
        }
        return null;
    }

    /** The token's payload when it is a decodable JWT for the data file's partner, else null. */
    private JsonObject claims(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String[] parts = authorization.substring(7).trim().split("\\.", -1);
        if (parts.length != 3) {
            return null;
        }
        try {
            JsonObject claims = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return partnerId != null && partnerId.equals(Json.str(claims, "partner_id")) ? claims : null;
        } catch (RuntimeException undecodable) {
            return null;
        }
    }

    private JsonObject activation(String stationId, String deviceId, String locationId) {
        JsonObject station = found(Json.find(Json.array(data, "stations"), "id", stationId), "Station " + stationId);
        if (locationId != null && !locationId.equals(Json.str(station, "kitchenId"))) {
            throw new HttpError(404, "Station " + stationId + " is not in location " + locationId);
        }
        JsonObject kitchen = found(Json.find(Json.array(data, "kitchens"), "id", Json.str(station, "kitchenId")), "Location");
        String now = Instant.now().toString();
        JsonObject response = new JsonObject();
        response.addProperty("kdsDeviceInternalId",
                UUID.nameUUIDFromBytes((stationId + "/" + deviceId).getBytes(StandardCharsets.UTF_8)).toString());
        response.addProperty("activationTimeStamp", now);
        response.addProperty("offlinePeriodInMins", Json.str(kitchen, "offlinePeriodInMins"));
        response.addProperty("onlineTimeStamp", now);
        response.addProperty("activated", true);
        response.addProperty("isPoolingStarted", false);
        JsonObject metaData = new JsonObject();
        metaData.addProperty("kitchenId", Json.str(kitchen, "id"));
        metaData.addProperty("kitchenName", Json.str(kitchen, "name"));
        metaData.add("metaData", Json.object(kitchen, "metaData").deepCopy());
        response.add("kitchenMetaData", metaData);
        JsonObject record = response.deepCopy();
        record.addProperty("deviceId", deviceId);
        activations.put(stationId, record);
        return response;
    }

    private JsonObject deactivation(String kitchenId, String stationId) {
        JsonObject record = found(activations.get(stationId), "Activation of station " + stationId);
        if (kitchenId != null && !kitchenId.equals(Json.str(record.getAsJsonObject("kitchenMetaData"), "kitchenId"))) {
            throw new HttpError(404, "Station " + stationId + " is not active in location " + kitchenId);
        }
        record.addProperty("activated", false);
        record.addProperty("onlineTimeStamp", Instant.now().toString());
        JsonObject response = record.deepCopy();
        response.remove("deviceId");
        return response;
    }

    private JsonArray kitchens(JsonArray ids) {
        JsonArray result = new JsonArray();
        for (JsonElement element : Json.array(data, "kitchens")) {
            JsonObject kitchen = element.getAsJsonObject();
            if (ids == null || Json.contains(ids, Json.str(kitchen, "id"))) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", Json.str(kitchen, "id"));
                entry.addProperty("name", Json.str(kitchen, "name"));
                result.add(entry);
            }
        }
        return result;
    }

    private JsonArray stations(String kitchenId) {
        JsonArray result = new JsonArray();
        for (JsonElement element : Json.array(data, "stations")) {
            JsonObject station = element.getAsJsonObject();
            if (kitchenId.equals(Json.str(station, "kitchenId")) && !Json.bool(station, "isDelete")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", Json.str(station, "id"));
                entry.addProperty("name", Json.str(station, "name"));
                entry.addProperty("kitchenId", kitchenId);
                entry.addProperty("partnerId", partnerId);
                entry.addProperty("isActive", !station.has("isActive") || Json.bool(station, "isActive"));
                entry.addProperty("isDelete", false);
                result.add(entry);
            }
        }
        return result;
    }

    private JsonObject stationDetail(String stationId) {
        JsonObject station = found(Json.find(Json.array(data, "stations"), "id", stationId), "Station " + stationId);
        JsonObject kitchen = Json.find(Json.array(data, "kitchens"), "id", Json.str(station, "kitchenId"));
        return detail(stationId, Json.str(station, "kitchenId"),
                station.has("brandIds") ? Json.array(station, "brandIds") : Json.array(kitchen, "brandIds"));
    }

    private JsonObject locationDetail(String locationId) {
        JsonObject kitchen = found(Json.find(Json.array(data, "kitchens"), "id", locationId), "Location " + locationId);
        return detail(locationId, locationId, Json.array(kitchen, "brandIds"));
    }

    private static JsonObject detail(String id, String locationId, JsonArray brandIds) {
        JsonObject detail = new JsonObject();
        detail.addProperty("id", id);
        detail.addProperty("locationId", locationId);
        JsonArray brands = new JsonArray();
        for (JsonElement brandId : brandIds) {
            JsonObject brand = new JsonObject();
            brand.add("brandId", brandId);
            brands.add(brand);
        }
        detail.add("brandInfoList", brands);
        return detail;
    }

    private JsonArray catalogItems(String menuIds, String brandIds) {
        return filter(Json.array(data, "catalog"), "menuItemId", menuIds, brandIds);
    }

    /** For each catalog id, the menu items (per brand) whose catalog items include it. */
    private JsonArray missingMenuItems(String catalogIds, String brandIds) {
        Map<String, JsonObject> result = new LinkedHashMap<>();
        for (String catalogId : catalogIds.split(",")) {
            for (JsonElement element : filter(Json.array(data, "catalog"), null, null, brandIds)) {
                JsonObject menuItem = element.getAsJsonObject();
                JsonObject catalogItem = Json.find(Json.array(menuItem, "catalogItems"), "id", catalogId.trim());
                if (catalogItem == null) {
                    continue;
                }
                String brandId = Json.str(menuItem, "brandId");
                JsonObject entry = result.computeIfAbsent(catalogId.trim() + "|" + brandId, k -> {
                    JsonObject missing = new JsonObject();
                    missing.addProperty("catalogId", catalogId.trim());
                    missing.addProperty("catalogName", Json.str(catalogItem, "name"));
                    missing.addProperty("brandId", brandId);
                    missing.add("menuItemIds", new JsonArray());
                    return missing;
                });
                entry.getAsJsonArray("menuItemIds").add(Json.str(menuItem, "menuItemId"));
            }
        }
        JsonArray array = new JsonArray();
        result.values().forEach(array::add);
        return array;
    }

    /** Elements whose key is one of the comma-separated values (all if key is null), of the given brands. */
    private static JsonArray filter(JsonArray array, String key, String values, String brandIds) {
        List<String> wanted = values == null ? null : Arrays.asList(values.split("\\s*,\\s*"));
        List<String> brands = brandIds == null || brandIds.trim().isEmpty() ? null : Arrays.asList(brandIds.split("\\s*,\\s*"));
        JsonArray result = new JsonArray();
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if ((wanted == null || wanted.contains(Json.str(object, key)))
                    && (brands == null || brands.contains(Json.str(object, "brandId")))) {
                result.add(object);
            }
        }
        return result;
    }

    private JsonObject pinAuth(JsonObject request) {
        JsonObject pin = Json.find(Json.array(data, "settingsPins"), "pin", Json.str(request, "pin"));
        if (pin == null || !partnerId.equals(Json.str(request, "partnerId"))) {
            throw new HttpError(403, "Wrong PIN");
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", UUID.nameUUIDFromBytes(Json.str(pin, "email").getBytes(StandardCharsets.UTF_8)).toString());
        claims.addProperty("email", Json.str(pin, "email"));
        claims.addProperty("partner_id", partnerId);
        // the kitchens this PIN user may manage: "ALL" or the text of a JSON list of kitchen ids
        claims.addProperty("locationIds", pin.has("locationIds") ? Json.str(pin, "locationIds") : "ALL");
        // the brands it may manage: the text of a JSON list of brand ids, where "ALL" means every brand
        claims.addProperty("brandIds", pin.has("brandIds") ? Json.str(pin, "brandIds") : "[\"ALL\"]");
        claims.addProperty("token_use", "id");
        claims.addProperty("iat", now);
        // the token's lifetime: an hour, or what the data's pinTokenSeconds says
        claims.addProperty("exp", now + (data.has("pinTokenSeconds") ? data.get("pinTokenSeconds").getAsLong() : 3600));
        pinAuths++;
        JsonObject response = new JsonObject();
        response.addProperty("idToken", jwt(claims));
        response.addProperty("email", Json.str(pin, "email"));
        return response;
    }

    private String jwt(JsonObject claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String signed = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        String key = data.has("tokenSigningKey") ? data.get("tokenSigningKey").getAsString() : "kds-backend-stand-in";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return signed + "." + encoder.encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.US_ASCII)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Records the device's version and tells it whether the data file's latest version is newer. */
    private JsonObject applicationVersion(JsonObject request) {
        JsonObject latest = Json.object(data, "applicationVersion");
        request.addProperty("receivedAt", Instant.now().toString());
        reportedVersions.put(Json.str(request, "deviceUid"), request);
        String latestVersion = Json.str(latest, "latestVersion");
        String version = Json.str(request, "applicationVersion");
        JsonObject response = new JsonObject();
        response.addProperty("applicationId", Json.str(request, "applicationId"));
        response.addProperty("latestVersion", latestVersion);
        response.addProperty("latestVersionCode", latest.has("latestVersionCode") ? latest.get("latestVersionCode").getAsInt() : 0);
        response.addProperty("updateRequired", latestVersion != null && version != null && version.compareTo(latestVersion) < 0);
        return response;
    }

    private JsonObject bulkLog(String kind, Call c) {
        JsonArray accepted = new JsonArray();
        for (JsonElement entry : c.json().getAsJsonArray()) {
            log(kind, entry);
            accepted.add(Json.str(entry.getAsJsonObject(), "uniqueId"));
        }
        JsonObject response = new JsonObject();
        response.add("success", accepted);
        response.add("failed", new JsonArray());
        return response;
    }

    private void log(String kind, JsonElement entry) {
        JsonObject record = new JsonObject();
        record.addProperty("kind", kind);
        record.addProperty("receivedAt", Instant.now().toString());
        record.add("entry", entry);
        logs.add(record);
    }

    private JsonObject parentDevice(JsonObject request) {
        String key = Json.str(request, "partnerId") + "/" + Json.str(request, "locationId") + "/" + Json.str(request, "deviceId");
        JsonObject known = parentDevices.get(key);
        if (known == null) {
            known = new JsonObject();
            known.addProperty("objectId", UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString());
            known.addProperty("createdAt", Json.str(request, "createdAt"));
            parentDevices.put(key, known);
        }
        return known;
    }

    /** What the app has sent that is not part of a later answer: wastage, logs, activations, versions ... */
    private JsonObject state() {
        JsonObject state = new JsonObject();
        state.add("wastage", wastage);
        state.add("logs", logs);
        state.add("activations", gson.toJsonTree(activations));
        state.add("reportedVersions", gson.toJsonTree(reportedVersions));
        state.add("operationalModes", gson.toJsonTree(operationalModes));
        state.add("unavailableItems", menu.records());
        state.add("autoStartModes", gson.toJsonTree(autoStartModes));
        state.add("deliveryConfigurations", gson.toJsonTree(deliveryConfigurations));
        state.addProperty("pinAuths", pinAuths);
        return state;
    }

    private String partner(Call c) {
        if (!partnerId.equals(c.path("p"))) {
            throw new HttpError(403, "Partner " + c.path("p") + " is not the token's partner");
        }
        return partnerId;
    }

    private String location(Call c) {
        partner(c);
        found(Json.find(Json.array(data, "kitchens"), "id", c.path("l")), "Location " + c.path("l"));
        return c.path("l");
    }

    private static JsonObject found(JsonObject value, String what) {
        if (value == null) {
            throw new HttpError(404, what + " not found");
        }
        return value;
    }

    private static String body(IHTTPSession session) throws IOException {
        String length = session.getHeaders().get("content-length");
        if (length == null || Integer.parseInt(length) == 0) {
            return "";
        }
        byte[] bytes = new byte[Integer.parseInt(length)];
        new DataInputStream(session.getInputStream()).readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private Response reply(int status, JsonElement body) {
        return newFixedLengthResponse(Response.Status.lookup(status), "application/json", gson.toJson(body));
    }

    private Response error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("httpStatus", Response.Status.lookup(status).name());
        return reply(status, body);
    }

    private void get(String pattern, Handler handler) {
        routes.add(new Route(Method.GET, pattern, false, handler));
    }

    private void post(String pattern, Handler handler) {
        routes.add(new Route(Method.POST, pattern, false, handler));
    }

    private void put(String pattern, Handler handler) {
        routes.add(new Route(Method.PUT, pattern, false, handler));
    }

    private void open(Method method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }
}
