package app.service;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import network.BackendUrlInterceptor;

/**
 * Base class for HTTP service clients.
 * <p>
 * Provides shared HTTP client configuration and base URL management
 * for {@link MetadataService} and {@link PollingService}.
 * <p>
 * Configured with 5-second timeouts.
 *
 * @see MetadataService
 * @see PollingService
 */
public class ApiClient {
    public OkHttpClient client;
    public String baseUrl;

    /**
     * Creates an ApiClient with the specified base URL.
     *
     * @param baseUrl the root URL for API requests
     */
    public ApiClient(String baseUrl) {

        MediaType.get("application/json; charset=utf-8");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 5-second timeouts
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(5L, TimeUnit.SECONDS);
        // The kds.backend.url setting applies to polling as to the Retrofit clients.
        builder.addInterceptor(new BackendUrlInterceptor());
        this.client = builder.build();
        // The base URL is used as a plain prefix: subclasses append paths or IDs to it directly,
        // so it must end as they expect.
        this.baseUrl = baseUrl;
    }
}
