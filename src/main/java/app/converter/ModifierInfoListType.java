/*
 * Captures the type List of ModifierInfo, so Gson can deserialize JSON into that type.
 */
package app.converter;

import com.dradanex.kds.db.model.stationkot.ModifierInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ModifierInfoListType extends TypeToken<List<? extends ModifierInfo>> {
}
