package network;

import com.dradanex.kds.network.client.BaseOkHttpClient;

import java.util.concurrent.TimeUnit;

import app.auth.AccessTokenAuthenticator;
import lazyholder.SharedHolder;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Singleton factory class for HTTP client instances configured with authentication support and interceptors.
 */
public final class OkHttpClientFactory extends BaseOkHttpClient {

    public static final OkHttpClientFactory instance;

    static {
        instance = new OkHttpClientFactory();
    }

    public OkHttpClientFactory() {

    }

    /**
     * Builds a client with an access token authenticator and two interceptors, and sets field a to
     * a new n_2.
     */
    public final OkHttpClient createClient() {
        // Starts from the shared, lazily created builder
        var httpClientBuilder = (OkHttpClient.Builder) SharedHolder.lazyValue.getValue();
        // Each call adds its interceptors again, so those of an earlier call are dropped first.
        httpClientBuilder.interceptors().clear();

        var unAuthorizedInterceptor = new HttpLoggingInterceptor();
        unAuthorizedInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        // Uses the singleton rather than this. The two differ only when some other instance calls
        // this method.
        var takeOutOrderHttpClient = OkHttpClientFactory.instance;

        TimeUnit timeUnit = TimeUnit.SECONDS;
        // These calls change the builder fetched above in place; they do not work on a copy.
        httpClientBuilder.readTimeout(30L, timeUnit);
        httpClientBuilder.connectTimeout(30L, timeUnit);
        httpClientBuilder.authenticator(new AccessTokenAuthenticator());
        // The kds.backend.url setting: redirects every request before it is logged and sent.
        httpClientBuilder.addInterceptor(new BackendUrlInterceptor());
        // Added before the basic interceptor, so it comes first in the interceptor list.
        httpClientBuilder.addInterceptor(unAuthorizedInterceptor);

        Interceptor basicInterceptor = takeOutOrderHttpClient.createInterceptor(ClientType.BASIC);
        httpClientBuilder.addInterceptor(basicInterceptor);
        httpClientBuilder.dispatcher(new Dispatcher());

        return httpClientBuilder.build();
    }
}
