/*
 * Zero-argument function object whose shared INSTANCE returns a new default Gson.
 * TranslationConverter hands it to a lazy holder, so each converter builds its Gson once.
 */
package com.dradanex.kds.db.model.stationkot;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TranslationConverter$gson$2 extends Lambda<Gson> implements Function0<Gson> {
    public static final TranslationConverter$gson$2 INSTANCE = new TranslationConverter$gson$2();

    public TranslationConverter$gson$2() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new Gson();
    }
}
