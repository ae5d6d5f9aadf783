package com.dradanex.kds.network.client;

import kotlin.jvm.internal.Intrinsics;
import sg.d0_2;
import sg.u_2;
import sg.z_2;

import xg.f_2;

/**
 * Token and device id are fixed at construction and applied unchanged to every request through
 * this interceptor.
 */
public final class AuthInterceptor implements u_2 {
    public final String token;

    public final String internalId;

    public AuthInterceptor(String token, String internalId) {
        this.token = token;
        this.internalId = internalId;
    }

    @Override
    public final d0_2 intercept(u_2.a_2 chain) {
        f_2 realChain = (f_2) chain;
        z_2 originalRequest = realChain.f;
        z_2.a_2 builder = new z_2.a_2(originalRequest);
        builder.d("Content-Type", "application/json");
        String currentToken = token;
        StringBuilder sb = new StringBuilder();
        // A token "abc" gives the header value "Bearer abc".
        sb.append("Bearer ");
        sb.append(currentToken);
        builder.d("Authorization", sb.toString());
        String deviceId = internalId;
        Intrinsics.checkNotNull(deviceId);
        builder.d("kds-device-internal-id", deviceId);
        builder.f(originalRequest.c, originalRequest.e);
        return realChain.a(builder.b());
    }
}
