/*
 * Gson type token that captures DriverInfo as the target type for parsing.
 */
package com.dradanex.kds.db.model.stationkot;

import com.google.gson.reflect.TypeToken;

public final class DriverInfoConverter$stringToDriverInfo$type$1 extends TypeToken<DriverInfo> {
}
