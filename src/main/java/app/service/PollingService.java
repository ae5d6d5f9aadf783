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

import sg.d0_2;
import sg.s_2;
import sg.z_2;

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
        s_2 headers = s_2.i(snapshotParams);

        z_2.a_2 builder = new z_2.a_2();
        builder.h(this.baseUrl + snapshotPath);
        builder.e(headers);
        builder.a("Authorization", AuthenticationService.getInstance().getToken());
        builder.c();
        z_2 request = builder.b();

        try {
            d0_2 response = ((wg.d_2) this.client.a(request)).i();
            // Only 200 is parsed. 401 and every other code become exceptions, which the handlers
            // below rethrow.
            if (response.x == 200) {
                String responseBody = response.A.k();
                return new Gson().c(responseBody, snapshotType);
            } else if (response.x == 401) {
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
        s_2 headers = s_2.i(updateParams);
        z_2.a_2 builder = new z_2.a_2();
        // Every placeholder occurrence is replaced. With offset 10 and sequence 3,
        // "/u/{offset}/{sequence}" becomes "/u/10/3". A path without placeholders is sent
        // unchanged.
        builder.h(this.baseUrl + updatePath.replace("{offset}", Integer.toString(offset)).replace("{sequence}", Integer.toString(sequence)));
        builder.c = headers.e();
        builder.a("Authorization", AuthenticationService.getInstance().getToken());
        builder.c();
        z_2 request = builder.b();

        try {
            // i() declares no checked exceptions; this keeps the IOException handler below valid
            if (false) {
                throw new IOException();
            }
            d0_2 response = new wg.d_2(this.client, request, false).i();
            String responseBody = null;
            if (response.x == 200) {
                responseBody = response.A.k();
            } else if (response.x == 401) {
                throw new UnauthorizedPollException("Unauthorized getUpdate call - response code : " + response.x);
            } else {
                throw new PollingException("Got unexpected response code for getUpdate call - response code : " + response.x);
            }

            // The body is parsed twice: here only to read errorType, then into updateType. A body
            // that is not a JSON object fails here with JSONException.
            JSONObject jobject = new JSONObject(responseBody);
            // A 200 response can still report an outdated token. This check runs before
            // deserialization, so that body is never returned as an update.
            if (jobject.has("errorType") && jobject.getString("errorType").equals("OUTDATED_CLIENT_TOKEN"))
                throw new OutdatedClientTokenException();
            return new Gson().c(responseBody, updateType);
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
