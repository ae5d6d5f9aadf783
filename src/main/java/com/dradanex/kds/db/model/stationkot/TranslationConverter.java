/*
 * Converts a list of Translation to JSON text and back. It uses one Gson, created lazily on first
 * use and reused by the converter.
 */
package com.dradanex.kds.db.model.stationkot;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TranslationConverter {
    private final Lazy gson$delegate = LazyKt.lazy(TranslationConverter$gson$2.INSTANCE);
    public static final int $stable = 8;

    private final Gson getGson() {
        return (Gson)this.gson$delegate.getValue();
    }

    public final String fromTranslationListToString(List<Translation> translationList) {
        String json = this.getGson().toJson(translationList);
        return json;
    }

    public final List<Translation> stringToTranslationList(String data) {
        // A null input never reaches Gson and gives a new empty list instead of null. Any other
        // text, including the literal "null", is passed to Gson.
        if (data == null)
            return new ArrayList<>();

        Type listType = new TranslationConverter$stringToTranslationList$listType$1().getType();
        Object result = this.getGson().fromJson(data, listType);
        return (List<Translation>)result;
    }
}
