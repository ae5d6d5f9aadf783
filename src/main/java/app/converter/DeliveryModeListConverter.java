/*
 * Turns a JSON string into a list of DeliveryMode objects with a new Gson per call. A TypeToken
 * subclass carries the generic list type. Null input or the literal text "null" yields a new empty
 * list.
 */
package app.converter;


import kotlin.jvm.internal.Intrinsics;
import com.dradanex.kds.db.model.stationkot.DeliveryMode;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class DeliveryModeListConverter {

    public final List<DeliveryMode> toDeliveryModeList(String data) {
        final Gson gson = new Gson();
        if (data == null || Intrinsics.areEqual(data, "null")) {
            return new ArrayList();
        } else {
            Type listType = new DeliveryModeListType().getType();
            Object result = gson.fromJson(data, listType);
            // Other input that Gson parses to null, such as an empty string, fails this check and
            // throws.
            Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(data, listType)");
            return (List) result;
        }
    }

    public static final class DeliveryModeListType extends TypeToken<List<? extends DeliveryMode>> {
    }
}
