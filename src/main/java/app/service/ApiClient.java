package app.service;

import sg.v_2;
import sg.x_2;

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
    public x_2 client;
    public String baseUrl;

    /**
     * Creates an ApiClient with the specified base URL.
     *
     * @param baseUrl the root URL for API requests
     */
    public ApiClient(String baseUrl) {

        v_2.f.a("application/json; charset=utf-8");

        x_2.a_2 builder = new x_2.a_2();
        // 5-second timeouts
        builder.b(5L);
        builder.c(5L);
        this.client = new x_2(builder);
        // The base URL is used as a plain prefix: subclasses append paths or IDs to it directly,
        // so it must end as they expect.
        this.baseUrl = baseUrl;
    }
}
