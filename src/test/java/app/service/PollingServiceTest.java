/*
 * Runs PollingService against a BackendServer that each test starts on a free port from a JSON
 * data file, with a bearer token set on the AuthenticationService singleton before any call. One
 * test reads the station snapshot and takes its offset. It then starts an item through a direct
 * OkHttp POST and expects the next update to report that item. The other test expects an offset
 * beyond the backend's to raise OutdatedClientTokenException, and another partner's token to raise
 * ClientException.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.polling.ClientException;
import app.polling.OutdatedClientTokenException;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's polling client against the backend stand-in: snapshot, update after a change, refusals. */
@RunWith(RobolectricTestRunner.class)
public class PollingServiceTest {
    private BackendServer server;
    private String base;
    private PollingService<JsonObject, JsonObject> polling;

    /**
     * Builds a JWT-shaped bearer value: the base64url encoding without padding of a fixed header
     * and of a payload naming the partner, followed by a fixed third segment.
     */
    private static String token(String partnerId) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return "Bearer " + encoder.encodeToString("{\"alg\":\"HS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(("{\"partner_id\":\"" + partnerId + "\"}").getBytes(StandardCharsets.UTF_8))
                + ".c2lnbmF0dXJl";
    }

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which getPort then reads back.
        server = BackendServer.start(0, new File("stubs/data/backend.json"));
        base = "http://127.0.0.1:" + server.getPort() + "/polling/v2.0/";
        polling = new PollingService<>(base, "stations/station-1/updates",
                "stations/station-1/updates/{offset}/{sequence}", JsonObject.class, JsonObject.class);
        // The token lives on a singleton shared across tests, so each test sets it again.
        AuthenticationService.getInstance().token = token("partner-1");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void snapshotThenUpdateCarryTheStartedItem() throws Exception {
        JsonObject snapshot = polling.fetchSnapshot().getAsJsonObject("stationSnapshot");
        List<String> ids = new ArrayList<>();
        // kot-1 may be listed as unacknowledged or as live, so both lists are gathered.
        for (String list : new String[] {"unacknowledgedKots", "liveKots"}) {
            for (JsonElement kot : snapshot.getAsJsonArray(list)) {
                ids.add(kot.getAsJsonObject().get("id").getAsString());
            }
        }
        assertTrue(ids.toString(), ids.contains("kot-1"));

        // Updates are fetched from the snapshot's offset, so the start posted below is the change
        // the update must carry.
        polling.offset = snapshot.get("offset").getAsInt();
        // try-with-resources closes the response once its code has been checked.
        try (Response started = new OkHttpClient().newCall(new Request.Builder()
                .url(base + "stations/station-1/start-kot-items")
                .header("Authorization", token("partner-1"))
                .post(RequestBody.create("[{\"id\":\"item-1\",\"kotId\":\"kot-1\"}]", MediaType.get("application/json")))
                .build()).execute()) {
            assertEquals(200, started.code());
        }
        String update = polling.fetchUpdate().toString();
        assertTrue(update, update.contains("KOT_ITEM_STARTED") && update.contains("item-1"));
    }

    @Test
    public void unknownPartnerAndOutdatedOffsetAreRefused() {
        // An offset the backend has not reached.
        polling.offset = 100000;
        assertThrows(OutdatedClientTokenException.class, () -> polling.fetchUpdate());

        // A token of the same shape that names another partner id.
        AuthenticationService.getInstance().token = token("someone-else");
        assertThrows(ClientException.class, () -> polling.fetchSnapshot());
    }
}
