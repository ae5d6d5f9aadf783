/*
 * OkHttp interceptor that copies each outgoing request and stamps it with a JSON content type, a
 * Bearer authorization header built from the given token and a device id header, then sends the
 * copy on down the chain.
 */
package com.dradanex.kds.network.client;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final String token;

    public final String internalId;

    public AuthInterceptor(String token, String internalId) {
        this.token = token;
        this.internalId = internalId;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        builder.header("Content-Type", "application/json");
        String currentToken = token;
        StringBuilder sb = new StringBuilder();
        sb.append("Bearer ");
        sb.append(currentToken);
        builder.header("Authorization", sb.toString());
        String deviceId = internalId;
        // Throws before the request proceeds if internalId is null, so no call goes out without
        // the device id header.
        Intrinsics.checkNotNull(deviceId);
        builder.header("kds-device-internal-id", deviceId);
        builder.method(originalRequest.method(), originalRequest.body());
        return chain.proceed(builder.build());
    }
}
