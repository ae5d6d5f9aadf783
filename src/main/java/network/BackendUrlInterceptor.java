package network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points the app's backend requests at one chosen server. The system property kds.backend.url
 * (for example http://127.0.0.1:8080/) is the base; each request keeps its own path part behind it:
 * the host with a trailing ".example" dropped, then the original path and query. So
 * https://api.example/v2.0/station/byKitchen/k1 goes to http://127.0.0.1:8080/api/v2.0/station/byKitchen/k1.
 * With the property unset or empty, every URL stays as the app names it.
 */
public final class BackendUrlInterceptor implements Interceptor {

    public static final String PROPERTY = "kds.backend.url";

    /**
     * The URL that a request for the given one goes to under the current setting.
     */
    public static String map(String url) {
        String base = System.getProperty(PROPERTY, "");
        if (base == null || base.isEmpty() || url == null || url.startsWith(base)) {
            return url;
        }
        HttpUrl original = HttpUrl.parse(url);
        HttpUrl target = HttpUrl.parse(base);
        if (original == null || target == null) {
            return url;
        }
        String host = original.host();
        if (host.endsWith(".example")) {
            host = host.substring(0, host.length() - ".example".length());
        }
        String basePath = target.encodedPath();
        if (!basePath.endsWith("/")) {
            basePath = basePath + "/";
        }
        return target.newBuilder()
                .encodedPath(basePath + host + original.encodedPath())
                .encodedQuery(original.encodedQuery())
                .build()
                .toString();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String mapped = map(url);
        if (mapped.equals(url)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(mapped).build());
    }
}
