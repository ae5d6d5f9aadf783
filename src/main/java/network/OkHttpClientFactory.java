package network;

import com.dradanex.kds.network.client.BaseOkHttpClient;

import java.util.concurrent.TimeUnit;

import app.auth.AccessTokenAuthenticator;
import lazyholder.SharedHolder;
import sg.n_2;
import sg.u_2;
import sg.x_2;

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
    public final x_2 createClient() {
        // Starts from the shared, lazily created builder
        var httpClientBuilder = (x_2.a_2) SharedHolder.clientBuilder.getValue();

        var unAuthorizedInterceptor = new eh.b_2();
        unAuthorizedInterceptor.b = 2;

        // Uses the singleton rather than this. The two differ only when some other instance calls
        // this method.
        var takeOutOrderHttpClient = OkHttpClientFactory.instance;

        TimeUnit timeUnit = TimeUnit.SECONDS;
        // These calls change the builder fetched above in place; they do not work on a copy.
        httpClientBuilder.c(30L);
        httpClientBuilder.b(30L);
        httpClientBuilder.g = new AccessTokenAuthenticator();
        // Added before the basic interceptor, so it comes first in the interceptor list.
        httpClientBuilder.c.add(unAuthorizedInterceptor);

        u_2 basicInterceptor = takeOutOrderHttpClient.createInterceptor(ClientType.BASIC);
        httpClientBuilder.c.add(basicInterceptor);
        httpClientBuilder.a = new n_2();

        return new x_2(httpClientBuilder);
    }
}
