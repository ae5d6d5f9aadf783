// Stand-in for the cloud backend (not served): the menu (recipes, modifier groups, ingredients) and item availability.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Availability is kept per location as the ItemAvailabilityResponse records sent to
 * items-availability/unavailable, keyed by type, recipe and modifier. A RECIPE record makes the
 * recipe unavailable; a MODIFIER record makes that modifier unavailable within that recipe.
 */
final class MenuStore {
    private static final String MANDATORY_REASON = "MANDATORY_MODIFIER_GROUP_UNAVAILABLE";

    private final JsonArray brands;
    private final JsonArray recipes;
    private final JsonArray groups;
    private final JsonArray ingredients;
    private final Map<String, JsonObject> unavailable = new LinkedHashMap<>();

    MenuStore(JsonObject data) {
        JsonObject menu = Json.object(data, "menu");
        brands = Json.array(menu, "brands");
        recipes = Json.array(menu, "recipes");
        groups = Json.array(menu, "modifierGroups");
        ingredients = Json.array(menu, "ingredients");
        markUnavailable(Json.array(data, "availability").deepCopy(), "seed");
    }

    JsonArray recipeSummary(String location, JsonObject request) {
        JsonArray result = new JsonArray();
        for (JsonElement element : recipes) {
            JsonObject recipe = element.getAsJsonObject();
            JsonObject entry = recipeEntry(location, recipe);
            if (wanted(request, Json.str(recipe, "brandId"), entry, Json.str(entry.getAsJsonObject("itemName"), "text"))) {
                result.add(entry);
            }
        }
        return result;
    }

    /** One entry per modifier; its sub-items are the recipes it belongs to. */
    JsonArray modifierSummary(String location, JsonObject request) {
        JsonArray result = new JsonArray();
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject();
            for (JsonElement m : Json.array(group, "modifiers")) {
                JsonObject modifier = m.getAsJsonObject();
                String modifierId = Json.str(modifier, "id");
                JsonArray subItems = new JsonArray();
                JsonArray unavailableIds = new JsonArray();
                JsonObject firstUnavailable = null;
                for (JsonElement r : Json.array(group, "recipeIds")) {
                    JsonObject recipe = Json.find(recipes, "id", r.getAsString());
                    if (recipe == null) {
                        continue;
                    }
                    JsonObject record = record(location, "MODIFIER", r.getAsString(), modifierId);
                    JsonObject sub = subItem(recipe, group, record);
                    sub.addProperty("itemType", "RECIPE");
                    sub.add("category", category(recipe));
                    subItems.add(sub);
                    if (record != null) {
                        unavailableIds.add(r.getAsString());
                        firstUnavailable = firstUnavailable == null ? record : firstUnavailable;
                    }
                }
                JsonObject entry = new JsonObject();
                entry.add("brand", brand(Json.str(group, "brandId")));
                entry.addProperty("id", modifierId);
                entry.addProperty("itemAvailable", firstUnavailable == null);
                entry.add("itemName", Json.name(modifier.get("name")));
                entry.addProperty("itemType", "MODIFIER");
                entry.add("subItems", subItems);
                entry.addProperty("usesIngredient", true);
                entry.add("unavailabilityMetadata", firstUnavailable == null ? JsonNull.INSTANCE : metadata(firstUnavailable));
                entry.add("unavailableSubItems", summary(unavailableIds));
                entry.addProperty("modifierGroupTemplateId", Json.str(group, "templateId"));
                entry.addProperty("isMandatoryModifier", Json.bool(group, "mandatory"));
                String text = Json.str(entry.getAsJsonObject("itemName"), "text") + " "
                        + Json.str(Json.name(group.get("name")), "text");
                if (wanted(request, Json.str(group, "brandId"), entry, text)) {
                    result.add(entry);
                }
            }
        }
        return result;
    }

    /** One group per ingredient, holding the recipes that use it. */
    JsonArray ingredientSummary(String location, JsonObject request) {
        JsonArray result = new JsonArray();
        String search = Json.str(request, "searchText");
        for (JsonElement i : ingredients) {
            JsonObject ingredient = i.getAsJsonObject();
            String name = Json.str(Json.name(ingredient.get("name")), "text");
            if (search != null && !search.trim().isEmpty()
                    && !name.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT))) {
                continue;
            }
            JsonArray subItems = new JsonArray();
            JsonArray unavailableIds = new JsonArray();
            for (JsonElement r : Json.array(ingredient, "recipeIds")) {
                JsonObject recipe = Json.find(recipes, "id", r.getAsString());
                if (recipe == null) {
                    continue;
                }
                JsonObject entry = recipeEntry(location, recipe);
                if (wanted(request, Json.str(recipe, "brandId"), entry, null)) {
                    subItems.add(entry);
                    if (!entry.get("itemAvailable").getAsBoolean()) {
                        unavailableIds.add(r.getAsString());
                    }
                }
            }
            if (subItems.size() == 0) {
                continue;
            }
            JsonObject group = new JsonObject();
            group.addProperty("id", Json.str(ingredient, "id"));
            group.addProperty("ingredientName", name);
            group.add("subItems", subItems);
            group.add("unavailableSubItems", summary(unavailableIds));
            result.add(group);
        }
        return result;
    }

    /** Stores each ItemAvailabilityResponse sent and returns the stored records. */
    JsonArray markUnavailable(JsonArray records, String user) {
        JsonArray result = new JsonArray();
        String now = Instant.now().toString();
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject().deepCopy();
            String key = key(record.getAsJsonObject("itemInfo"));
            JsonObject previous = unavailable.get(key);
            record.addProperty("id", previous != null ? Json.str(previous, "id") : UUID.randomUUID().toString());
            record.addProperty("createdAt", previous != null ? Json.str(previous, "createdAt") : now);
            record.addProperty("createdBy", previous != null ? Json.str(previous, "createdBy") : user);
            record.addProperty("modifiedAt", now);
            record.addProperty("modifiedBy", user);
            record.addProperty("version", String.valueOf(previous != null ? Integer.parseInt(Json.str(previous, "version")) + 1 : 1));
            if (!record.has("source")) {
                record.addProperty("source", "GrubKDS");
            }
            unavailable.put(key, record);
            result.add(record);
        }
        return result;
    }

    /** Drops the records of the given ItemInfos; answers an AVAILABLE record for each. */
    JsonArray markAvailable(JsonArray infos, String user) {
        JsonArray result = new JsonArray();
        String now = Instant.now().toString();
        for (JsonElement element : infos) {
            JsonObject info = element.getAsJsonObject();
            JsonObject previous = unavailable.remove(key(info));
            JsonObject record = new JsonObject();
            record.add("itemInfo", info.deepCopy());
            record.addProperty("status", "AVAILABLE");
            record.addProperty("id", previous != null ? Json.str(previous, "id") : UUID.randomUUID().toString());
            record.addProperty("modifiedAt", now);
            record.addProperty("modifiedBy", user);
            record.addProperty("source", previous != null ? Json.str(previous, "source") : "GrubKDS");
            result.add(record);
        }
        return result;
    }

    /**
     * Recipes whose availability the proposed modifier changes would flip: unavailing lists available
     * recipes left with a mandatory group that has no available modifier; availing lists recipes made
     * unavailable for that reason whose mandatory groups would all have one again.
     */
    JsonArray validate(String partner, String location, JsonObject payload, boolean availing) {
        Map<String, Boolean> changes = new LinkedHashMap<>();
        Set<String> recipeIds = new LinkedHashSet<>();
        for (JsonElement element : Json.array(payload, "modifierAvailabilities")) {
            JsonObject change = element.getAsJsonObject();
            changes.put(Json.str(change, "modifierId") + "|" + Json.str(change, "recipeId"), Json.bool(change, "available"));
            recipeIds.add(Json.str(change, "recipeId"));
        }
        JsonArray result = new JsonArray();
        for (String recipeId : recipeIds) {
            JsonObject recipe = Json.find(recipes, "id", recipeId);
            if (recipe == null) {
                continue;
            }
            boolean groupsServed = true;
            for (JsonElement g : groups) {
                JsonObject group = g.getAsJsonObject();
                if (!Json.bool(group, "mandatory") || !Json.contains(Json.array(group, "recipeIds"), recipeId)) {
                    continue;
                }
                boolean any = false;
                for (JsonElement m : Json.array(group, "modifiers")) {
                    String modifierId = Json.str(m.getAsJsonObject(), "id");
                    Boolean proposed = changes.get(modifierId + "|" + recipeId);
                    any |= proposed != null ? proposed : record(location, "MODIFIER", recipeId, modifierId) == null;
                }
                groupsServed &= any;
            }
            JsonObject record = record(location, "RECIPE", recipeId, null);
            boolean flips = availing
                    ? record != null && groupsServed
                        && MANDATORY_REASON.equals(Json.str(Json.object(record, "unavailabilityInfo"), "unavailableReason"))
                    : record == null && !groupsServed;
            if (flips) {
                JsonObject info = new JsonObject();
                info.addProperty("partnerId", partner);
                info.addProperty("brandId", Json.str(recipe, "brandId"));
                info.addProperty("locationId", location);
                info.addProperty("recipeId", recipeId);
                info.add("displayName", Json.name(recipe.get("name")));
                info.addProperty("isAvailable", !availing);
                result.add(info);
            }
        }
        return result;
    }

    JsonArray records() {
        JsonArray result = new JsonArray();
        unavailable.values().forEach(result::add);
        return result;
    }

    private JsonObject recipeEntry(String location, JsonObject recipe) {
        String recipeId = Json.str(recipe, "id");
        JsonArray subItems = new JsonArray();
        JsonArray unavailableIds = new JsonArray();
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject();
            if (!Json.contains(Json.array(group, "recipeIds"), recipeId)) {
                continue;
            }
            for (JsonElement m : Json.array(group, "modifiers")) {
                JsonObject modifier = m.getAsJsonObject();
                JsonObject record = record(location, "MODIFIER", recipeId, Json.str(modifier, "id"));
                JsonObject sub = subItem(modifier, group, record);
                sub.add("brand", brand(Json.str(group, "brandId")));
                sub.addProperty("itemType", "MODIFIER");
                subItems.add(sub);
                if (record != null) {
                    unavailableIds.add(Json.str(modifier, "id"));
                }
            }
        }
        JsonObject record = record(location, "RECIPE", recipeId, null);
        JsonObject entry = new JsonObject();
        entry.add("brand", brand(Json.str(recipe, "brandId")));
        entry.addProperty("id", recipeId);
        entry.addProperty("itemAvailable", record == null);
        entry.add("itemName", Json.name(recipe.get("name")));
        entry.addProperty("itemType", "RECIPE");
        entry.add("subItems", subItems);
        entry.addProperty("usesIngredient", !recipe.has("usesIngredient") || Json.bool(recipe, "usesIngredient"));
        entry.add("unavailabilityMetadata", record == null ? JsonNull.INSTANCE : metadata(record));
        entry.add("unavailableSubItems", summary(unavailableIds));
        entry.add("category", category(recipe));
        return entry;
    }

    /** A MenuSubItemResponseData for a modifier in a recipe, or a recipe under a modifier. */
    private JsonObject subItem(JsonObject item, JsonObject group, JsonObject record) {
        JsonObject sub = new JsonObject();
        sub.add("brand", brand(Json.str(item.has("brandId") ? item : group, "brandId")));
        sub.addProperty("id", Json.str(item, "id"));
        sub.addProperty("itemAvailableForParent", record == null);
        sub.add("itemName", Json.name(item.get("name")));
        sub.add("unavailabilityMetadata", metadata(record));
        sub.addProperty("isMandatoryModifier", Json.bool(group, "mandatory"));
        sub.addProperty("modifierGroupId", Json.str(group, "id"));
        sub.addProperty("modifierGroupTemplateId", Json.str(group, "templateId"));
        return sub;
    }

    private boolean wanted(JsonObject request, String brandId, JsonObject entry, String text) {
        if (!Json.bool(request, "allBrands") && !Json.contains(Json.array(request, "brandIds"), brandId)) {
            return false;
        }
        if (Json.bool(request, "unavailableItemsOnly") && entry.get("itemAvailable").getAsBoolean()
                && entry.getAsJsonObject("unavailableSubItems").get("itemCount").getAsInt() == 0) {
            return false;
        }
        String search = Json.str(request, "searchText");
        return text == null || search == null || search.trim().isEmpty()
                || text.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT));
    }

    /** The stored record for the item, dropping it once its unavailable-till time has passed. */
    private JsonObject record(String location, String type, String recipeId, String modifierId) {
        String key = location + "|" + type + "|" + recipeId + "|" + ("RECIPE".equals(type) ? null : modifierId);
        JsonObject record = unavailable.get(key);
        String till = record == null ? null : Json.str(Json.object(record, "unavailabilityInfo"), "unavailableTill");
        if (till != null && "UNAVAILABLE_UNTIL_SPECIFIC_DATE".equals(Json.str(record, "status"))) {
            try {
                if (Instant.parse(till).isBefore(Instant.now())) {
                    unavailable.remove(key);
                    return null;
                }
            } catch (RuntimeException unparsable) {
                return record;
            }
        }
        return record;
    }

    private static String key(JsonObject info) {
        String type = Json.str(info, "type");
        return Json.str(info, "locationId") + "|" + type + "|" + Json.str(info, "recipeId") + "|"
                + ("RECIPE".equals(type) ? null : Json.str(info, "modifierId"));
    }

    private static JsonObject metadata(JsonObject record) {
        JsonObject metadata = new JsonObject();
        JsonObject info = Json.object(record, "unavailabilityInfo");
        metadata.addProperty("source", record == null ? "" : Json.str(record, "source"));
        metadata.addProperty("status", record == null ? "AVAILABLE" : Json.str(record, "status"));
        metadata.addProperty("unavailableUntil", Json.str(info, "unavailableTill"));
        metadata.addProperty("reason", Json.str(info, "unavailableReason"));
        return metadata;
    }

    private static JsonObject summary(JsonArray ids) {
        JsonObject summary = new JsonObject();
        summary.add("itemIds", ids);
        summary.addProperty("itemCount", ids.size());
        return summary;
    }

    private JsonElement brand(String brandId) {
        if (brandId == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject known = Json.find(brands, "id", brandId);
        JsonObject brand = new JsonObject();
        brand.addProperty("id", brandId);
        if (known != null && known.has("name")) {
            brand.add("name", Json.name(known.get("name")));
        }
        return brand;
    }

    private static JsonElement category(JsonObject recipe) {
        if (!recipe.has("category") || !recipe.get("category").isJsonObject()) {
            return JsonNull.INSTANCE;
        }
        JsonObject category = recipe.getAsJsonObject("category").deepCopy();
        if (category.has("name")) {
            category.add("name", Json.name(category.get("name")));
        }
        return category;
    }
}
