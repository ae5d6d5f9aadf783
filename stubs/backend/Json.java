// Stand-in for the cloud backend (not served): small helpers for reading the Gson trees it keeps.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Json {
    private Json() {
    }

    /** The member as a string, or null when it is missing, null or not a primitive. */
    static String str(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    static boolean bool(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    /** The member as an array; an empty one when it is missing. */
    static JsonArray array(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** The member as an object; an empty one when it is missing. */
    static JsonObject object(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    /** The first element of the array whose member {@code key} equals value, or null. */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (element.isJsonObject() && value != null && value.equals(str(element.getAsJsonObject(), key))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.isJsonPrimitive() && element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A translatable name ({text, translations}) from either a plain string or such an object. */
    static JsonObject name(JsonElement value) {
        if (value != null && value.isJsonObject()) {
            return value.getAsJsonObject().deepCopy();
        }
        JsonObject name = new JsonObject();
        name.addProperty("text", value == null || value.isJsonNull() ? "" : value.getAsString());
        name.add("translations", new JsonArray());
        return name;
    }
}
