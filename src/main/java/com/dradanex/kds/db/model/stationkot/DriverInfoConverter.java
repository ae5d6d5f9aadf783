/*
 * Turns a DriverInfo into JSON text and back. It uses one Gson instance, created lazily on first
 * use and kept by the converter.
 */
package com.dradanex.kds.db.model.stationkot;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DriverInfoConverter {
    private final Lazy gson$delegate = LazyKt.lazy(DriverInfoConverter$gson$2.INSTANCE);
    public static final int $stable = 8;

    private final Gson getGson() {
        return (Gson)this.gson$delegate.getValue();
    }

    public final String fromDriverInfoToString(DriverInfo driverInfo) {
        String json = this.getGson().toJson(driverInfo);
        return json;
    }

    public final DriverInfo stringToDriverInfo(String jsonString) {
        // Gson writes a null DriverInfo as the text null, so both a null input and the literal
        // text "null" map back to null here.
        if (jsonString == null || jsonString.equals("null"))
            return null;

        Type type = new DriverInfoConverter$stringToDriverInfo$type$1().getType();
        return (DriverInfo)this.getGson().fromJson(jsonString, type);
    }
}
