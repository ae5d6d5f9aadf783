/*
 * Parses a JSON array string into an ArrayList of strings. It uses one Gson instance, shared
 * through a lazy holder and created on first use by GsonProvider. When Gson yields null, the
 * method returns a new empty list instead.
 */
package app.converter;


import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.Lazy;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StringListConverter2 {

    public static final StringListConverter2 INSTANCE;

    public static final Lazy gsonHolder;

    static {
        INSTANCE = new StringListConverter2();
        // lazy() without a mode initializes under synchronization, so concurrent first calls end
        // up sharing a single Gson.
        gsonHolder = (Lazy) LazyKt.lazy(GsonProvider.INSTANCE);
    }

    public final ArrayList<String> toStringList(String str) {
        Type listType = new StringListType().getType();
        // Gson returns null for a null, empty or "null" string, and that gets an empty list.
        Object result = ((Gson) gsonHolder.getValue()).fromJson(str, listType);
        if (result == null) {
            return new ArrayList<>();
        }
        Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(value, listType)");

        // The cast holds because the requested type is ArrayList, which Gson builds directly.
        return (ArrayList) result;
    }

    public static final class StringListType extends TypeToken<ArrayList<String>> {
    }

    public static final class GsonProvider extends Lambda implements Function0 {
        public static final GsonProvider INSTANCE;

        static {
            INSTANCE = new GsonProvider();
        }

        public GsonProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new Gson();
        }
    }
}
