/*
 * Answers OkHttp authentication challenges by resending the request with a Bearer token read from
 * SharedPreferences under a fixed key. The token is read again on every challenge, so a value
 * written to the preferences later is used on the next one. authenticate returns null, which tells
 * OkHttp to stop and hand back the challenge response, when the failed request carried no Bearer
 * header, when the stored value is null, or when the rejected header already ends with the stored
 * token.
 */
package app.auth;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

public final class StoredTokenAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) {
        String accessToken = prefs.getString("AWS_ACCESS_TOKEN_ADVANCED_USER","");
        String authHeader = response.request.headers.get("Authorization");

        // startsWith is called with ignoreCase false, so a header such as "bearer x" is not
        // retried.
        if (authHeader != null && StringsKt.startsWith(authHeader, "Bearer",false) && accessToken != null) {
            Request currentRequest = response.request;
            // Retry only when the stored token differs from the one that was rejected
            if (!StringsKt.endsWith(currentRequest != null ? currentRequest.headers.get("Authorization") : null, "Bearer " + accessToken,false)) {
                Request newRequest = response.request;
                HttpUrl url = newRequest.url;
                String method = newRequest.method;
                RequestBody body = newRequest.body;
                // Tags are copied into a fresh map and then wrapped read-only, so the rebuilt
                // request does not share the original request's tag map.
                Map<Class<?>, Object> tags_ = newRequest.tags.isEmpty()
                        ? new LinkedHashMap<>()
                        : MapsKt.toMutableMap(newRequest.tags);
                Headers.Builder builder = newRequest.headers.newBuilder();
                String strValue = "Bearer " + accessToken;
                builder.set("Authorization", strValue);
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                Headers headers = builder.build();
                Map tags = !tags_.isEmpty()
                        ? Collections.unmodifiableMap(new LinkedHashMap(tags_))
                        : MapsKt.emptyMap();
                return new Request(url, method, headers, body, tags);
            }
        }

        return null;
    }

    /**
     * The preferences are only read here, never written.
     */
    public StoredTokenAuthenticator(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final SharedPreferences prefs;
}
