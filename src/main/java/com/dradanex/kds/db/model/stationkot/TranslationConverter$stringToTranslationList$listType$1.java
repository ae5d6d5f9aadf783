/*
 * Gson type token that captures List<? extends Translation>, so parsing yields a typed list rather
 * than a raw one.
 */
package com.dradanex.kds.db.model.stationkot;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TranslationConverter$stringToTranslationList$listType$1 extends TypeToken<List<? extends Translation>> {
}
