/*
 * Gson deserializer that reads a fully qualified class name from the "subtype" field, checks that
 * it fits the declared type, and has the context deserialize the whole object as that class. A
 * missing field or a null context yields null. An unknown class, or one outside the declared type,
 * throws NoWhenBranchMatchedException.
 */
package app.util;

import kotlin.NoWhenBranchMatchedException;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class SubtypeDeserializer<T> implements JsonDeserializer<T> {
    @Override
    public final T deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        T result;
        Class<?> subtypeClass;
        // Throws IllegalStateException when the element is not a JSON object.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonElement subtypeElement = jsonObject.get("subtype");
        if (subtypeElement == null) {
            return null;
        }
        // The concrete class to deserialize into is named by the "subtype" field
        // and must be a subtype of the declared type
        try {
            // Passing false loads the class without running its static initializers.
            subtypeClass = Class.forName(subtypeElement.getAsString(), false, SubtypeDeserializer.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new NoWhenBranchMatchedException(e.getMessage());
        }
        Class<?> baseClass = rawClass(type);
        // Type variables, wildcards and generic array types give no raw class and are rejected
        // here.
        if (baseClass == null || !baseClass.isAssignableFrom(subtypeClass)) {
            throw new NoWhenBranchMatchedException("Subtype " + subtypeClass.getName() + " is not assignable to " + type);
        }
        if (context != null) {
            result = (T) context.deserialize(jsonObject, subtypeClass);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Unwraps a parameterized type to its raw class, so a declared List<String> checks against
     * List.
     */
    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) type).getRawType());
        }
        return null;
    }
}
