/*
 * Base for HTTP clients that turns tokens kept in shared preferences into an AuthInterceptor.
 * Preferences are loaded lazily through SharedPreferencesProvider on first use, and
 * createInterceptor reads the keys afresh on each call, so a token saved after the client was made
 * is used by the next interceptor it builds.
 */
package com.dradanex.kds.network.client;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import android.content.SharedPreferences;

import kotlin.Lazy;

import okhttp3.Interceptor;

public abstract class BaseOkHttpClient {
    public final Lazy sharedPreferences$delegate = (Lazy) LazyKt.lazy(SharedPreferencesProvider.INSTANCE);

    // Builds an interceptor carrying the stored token that matches the client type
    public final Interceptor createInterceptor(ClientType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        String internalId = getSharedPreferences().getString("INTERNAL_ID", "");
        String token = getSharedPreferences().getString("AWS_TOKEN", "");
        String advancedToken = getSharedPreferences().getString("AWS_ACCESS_TOKEN_ADVANCED_USER", "");
        switch (type) {
            case BASIC:
                break;
            // ADVANCED swaps in the advanced-user token; BASIC keeps the AWS_TOKEN value, and both
            // use the same device id.
            case ADVANCED:
                token = advancedToken;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new AuthInterceptor(token, internalId);
    }

    public final SharedPreferences getSharedPreferences() {
        Object value = sharedPreferences$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
        return (SharedPreferences) value;
    }

    public enum ClientType {
        BASIC,
        ADVANCED
    }
}
