/*
 * Zero-argument Kotlin function that opens the app's named preferences file from the application
 * context; BaseOkHttpClient uses its single INSTANCE as the lazy initializer for its preferences.
 */
package com.dradanex.kds.network.client;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import com.dradanex.kds.KdsApplication;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesProvider extends Lambda implements Function0 {
    public static final SharedPreferencesProvider INSTANCE = new SharedPreferencesProvider();

    public SharedPreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        Context applicationContext = KdsApplication.accessor.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "KdsApplication.appInstance.applicationContext");
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.dradanex.kds", 0);
        return sharedPreferences;
    }
}
