package app.auth;

import android.util.Log;

import auth.AuthTokenProvider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

/**
 * This authenticator returns null when the token cannot be fetched or equals the rejected one;
 * otherwise OkHttp retries the authentication challenge with a freshly fetched token.
 */
public final class AccessTokenAuthenticator implements Authenticator {

    public final String TAG = AccessTokenAuthenticator.class.getSimpleName();

    @Override
    public Request authenticate(Route route, Response response) {
        Log.e(TAG, "got HTTP " + response.code() + " from a " + response.request().url());
        Request newRequest = response.request();
        // If fetching fails, no retry is made.
        String accessToken = "";
        try {
            accessToken = AuthTokenProvider.INSTANCE.fetchToken();
        } catch (Exception e) {
            Log.d(this.TAG, "", e);
            return null;
        }

        // Only whether the token is present is logged, never its value.
        Log.d(this.TAG, "Access Token is " + (accessToken == null || accessToken.isEmpty() ? "empty" : "set"));
        RequestBody body = newRequest.body();
        HttpUrl url = newRequest.url();
        String method = newRequest.method();
        Headers.Builder builder = newRequest.headers().newBuilder();
        String strValue = "Bearer " + accessToken;
        if (strValue.equals(newRequest.header("Authorization"))) {
            return null;
        }
        // set replaces any existing Authorization header instead of adding a second one.
        builder.set("Authorization", strValue);

        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        } else {
            // newBuilder() keeps the request's tags.
            return newRequest.newBuilder().url(url).method(method, body).headers(builder.build()).build();
        }
    }
}
