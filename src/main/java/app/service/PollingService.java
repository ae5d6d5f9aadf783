package app.service;

import android.util.Log;

import app.polling.ClientException;
import app.polling.OutdatedClientTokenException;
import app.polling.PollingException;
import app.polling.UnauthorizedPollException;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Handles snapshot and update fetching.
 * <p>
 * Snapshot and update requests carry their parameters as headers and the
 * stored token in the {@code Authorization} header.
 *
 * @param <S> the snapshot response type
 * @param <U> the update response type
 */
public final class PollingService<S, U> extends ApiClient {

    private static final String TAG = "PollingService";

    /* cursor position substituted into the update path */
    public int offset;
    /**
     * Substituted for {sequence}. Neither cursor value changes in this class, so callers must
     * advance both between polls.
     */
    public int sequence;

    /**
     * Null is allowed. Each fetch replaces a null map with an empty one and keeps it in the field.
     */
    public Map<String, String> snapshotParams;
    public Map<String, String> updateParams;

    public String snapshotPath;
    public String updatePath;

    /**
     * These must describe S and U. Results are returned as those types without further checks.
     */
    public Type snapshotType;
    public Type updateType;

    /**
     * Creates a PollingService with snapshot and update paths and their expected types.
     *
     * @param baseUrl      the root URL for API requests
     * @param snapshotPath the snapshot endpoint path
     * @param updatePath   the update endpoint path
     * @param snapshotType the expected snapshot response type
     * @param updateType   the expected update response type
     */
    public PollingService(String baseUrl, String snapshotPath, String updatePath, Type snapshotType, Type updateType) {
        super(baseUrl);
        this.snapshotPath = snapshotPath;
        this.updatePath = updatePath;
        this.snapshotType = snapshotType;
        this.updateType = updateType;
    }

    /**
     * Fetches the full snapshot data.
     * <p>
     * Sends the snapshot parameters as headers and the token in the
     * {@code Authorization} header.
     *
     * @return the deserialized snapshot response
     * @throws ClientException  if the server returns 401 Unauthorized
     * @throws PollingException if the server returns a non-200 response
     *                          or an exception occurs during the request
     */
    public S fetchSnapshot() throws PollingException, ClientException {
        if (snapshotParams == null) {
            snapshotParams = new HashMap<>();
        }
        Headers headers = Headers.of(snapshotParams);

        Request.Builder builder = new Request.Builder();
        builder.url(this.baseUrl + snapshotPath);
        builder.headers(headers);
        builder.addHeader("Authorization", AuthenticationService.getInstance().token);
        builder.get();
        Request request = builder.build();

        try (Response response = this.client.newCall(request).execute()) {
            // Only 200 is parsed. 401 and every other code become exceptions, which the handlers
            // below rethrow.
            if (response.code() == 200) {
                String responseBody = response.body().string();
                return new Gson().fromJson(responseBody, snapshotType);
            } else if (response.code() == 401) {
                throw new ClientException("Unauthroized snapshot call");
            } else {
                throw new PollingException("Got unexpected response code for snapshot call");
            }

        } catch (ClientException e) {
            Log.e(TAG, "Failed to fetch snapshot by auth error" + ClientException.class.getName(), e);
            throw new ClientException("Unauthorized snapshot call while executing request");
        } catch (Exception e) {
            Log.e(TAG, "Failed to fetch snapshot", e);
            throw new PollingException("Exception trying to fetch snapshot", e);
        }
    }

    /**
     * Polls for incremental updates since the last known offset and sequence.
     * <p>
     * Sends the current update parameters as headers and checks for
     * {@code OUTDATED_CLIENT_TOKEN} in the response body.
     *
     * @return the deserialized update response
     * @throws PollingException                  if the server returns a non-200 response
     *                                           or an exception occurs during the request
     * @throws OutdatedClientTokenException      if the token is outdated
     * @throws UnauthorizedPollException         if the server returns 401 Unauthorized
     */
    public U fetchUpdate() throws OutdatedClientTokenException, PollingException, UnauthorizedPollException {
        if (updateParams == null) {
            updateParams = new HashMap<>();
        }
        Headers headers = Headers.of(updateParams);
        Request.Builder builder = new Request.Builder();
        // Every placeholder occurrence is replaced. With offset 10 and sequence 3,
        // "/u/{offset}/{sequence}" becomes "/u/10/3". A path without placeholders is sent
        // unchanged.
        builder.url(this.baseUrl + updatePath.replace("{offset}", Integer.toString(offset)).replace("{sequence}", Integer.toString(sequence)));
        builder.headers(headers);
        builder.addHeader("Authorization", AuthenticationService.getInstance().token);
        builder.get();
        Request request = builder.build();

        try (Response response = this.client.newCall(request).execute()) {
            String responseBody = null;
            if (response.code() == 200) {
                responseBody = response.body().string();
            } else if (response.code() == 401) {
                throw new UnauthorizedPollException("Unauthorized getUpdate call - response code : " + response.code());
            } else {
                throw new PollingException("Got unexpected response code for getUpdate call - response code : " + response.code());
            }

            // The body is parsed twice: here only to read errorType, then into updateType. A body
            // that is not a JSON object fails here with JSONException.
            JSONObject jobject = new JSONObject(responseBody);
            // A 200 response can still report an outdated token. This check runs before
            // deserialization, so that body is never returned as an update.
            if (jobject.has("errorType") && jobject.getString("errorType").equals("OUTDATED_CLIENT_TOKEN"))
                throw new OutdatedClientTokenException();
            return new Gson().fromJson(responseBody, updateType);
        } catch (IOException e) {
            Log.e(TAG, "IOException while executing the request", e);
            throw new PollingException("Exception trying to poll for update", e);
        } catch (JSONException e) {
            Log.e(TAG, "JSON parsing exception", e);
            throw new PollingException("Exception trying to poll for update", e);
        } catch (UnauthorizedPollException e) {
            Log.e(TAG, "JSON parsing exception", e);
            throw new UnauthorizedPollException(e);
        }
    }

}
