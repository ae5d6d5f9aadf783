package app.service;

import android.util.Log;

import app.metadata.Metadata;

import com.google.gson.Gson;

import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP client for fetching metadata from the backend.
 * <p>
 * Issues a request to the base URL followed by the application ID, with the
 * stored authentication token in the {@code Authorization} header.
 * Returns fallback metadata if the request fails or the returned base URL is empty.
 *
 * @see ApiClient
 * @see AuthenticationService
 */
public final class MetadataService extends ApiClient {
    public final String appId;

    /**
     * Creates a MetadataService with the given base URL and application ID.
     *
     * @param baseUrl the root URL for API requests
     * @param appId   the application identifier
     */
    public MetadataService(String baseUrl, String appId) {
        super(baseUrl);
        this.appId = appId;
    }

    /**
     * Fetches metadata from the backend API, with a fallback to default metadata.
     * <p>
     * Sends the stored token in the {@code Authorization} header. If the response
     * cannot be parsed or the request fails, returns a default {@link Metadata}
     * with the base URL.
     *
     * @return the fetched or default {@code Metadata} instance
     */
    public final Metadata fetchMetadata() {
        Request.Builder builder = new Request.Builder();
        // No separator is added between base URL and app ID; "base/" and "42" give "base/42".
        builder.url(this.baseUrl + appId);
        builder.header("Authorization", AuthenticationService.getInstance().token);
        builder.get();
        Request request = builder.build();

        try {
            Response response = this.client.newCall(request).execute();
            String responseBody = response.body().string();
            Metadata metadata = new Gson().fromJson(responseBody, Metadata.class);
            // If parsing yields null, a fresh Metadata carrying only this client's base URL is
            // used instead.
            if (metadata == null) {
                metadata = new Metadata();
                metadata.baseUrl = this.baseUrl;
            }
            String finalMetadata = metadata.baseUrl;
            // A null or empty base URL in the response is replaced, so the result never has an
            // empty one unless this client's own is empty.
            if (finalMetadata == null || finalMetadata.isEmpty()) {
                metadata.baseUrl = this.baseUrl;
            }
            return metadata;
        } catch (Exception e) {
            Log.e("MetadataService", "Failed to fetch meta data", e);
            Log.v("MetadataService", "Returning default metadata", e);
            Metadata metadata = new Metadata();
            metadata.baseUrl = this.baseUrl;
            return metadata;
        }
    }
}
