/*
 * Keeps the settings of a polling client and runs its background work on one single-thread
 * executor. initialize requires a listener, creates the MetadataService client and submits an
 * IndexedCallable whose Future reports setup. startPolling submits one PollLoop and starts a timer
 * that runs PollingTask, which refreshes pollingConfig and may change the connection's base URL.
 * setPollLimit and setPollTimeout write straight into connection, so it must be set before they
 * are called.
 */
package events;

import android.util.Log;

import config.PollingConfig;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.polling.PollingException;

import app.service.MetadataService;
import app.service.PollingService;

import task.IndexedCallable;

public final class PollingEventManager<S, U> extends EventManager<S, U> {
    private static final String TAG = "PollingEventManager";
    public final String apiKey;
    public final String apiPath;
    public final String baseUrl;
    public boolean active = true;
    public MetadataService client;
    public PollingService<S, U> connection;
    /**
     * A single thread runs submitted tasks one at a time in submission order, so a PollLoop
     * submitted after initialize starts only once the setup callable has finished.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Map<String, String> headers;
    public long lastUpdateTime;
    public Map<String, String> params;
    public final String token;
    public PollingConfig pollingConfig;
    public boolean polling = false;
    public final Type requestType;
    public final Type responseType;

    public PollingEventManager(String baseUrl, String apiKey, String token, String apiPath, Type requestType, Type responseType, Map headers, Map params) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.token = token;
        this.apiPath = apiPath;
        this.requestType = requestType;
        this.responseType = responseType;
        this.headers = headers;
        this.params = params;
    }

    public final void startPolling() {
        // The flag makes repeated calls no-ops, so only one PollLoop and one refresh timer are
        // ever started per manager.
        if (!this.polling) {
            this.polling = true;
            this.executor.submit(new PollLoop(this));
            Log.v(TAG, "started polling");
            // Refresh the polling config every 10 minutes.
            new Timer().schedule(new PollingTask(this), 0L, TimeUnit.MINUTES.toMillis(10L));
        }
    }

    public final Future<Boolean> initialize() throws PollingException {
        Log.v(TAG, "Initializing PollingEventManager Start");
        // The listener is checked first, so a failed call throws PollingException without creating
        // the client.
        if (this.eventListener != null) {
            this.client = new MetadataService(this.baseUrl, this.apiPath);
            return this.executor.submit(new IndexedCallable(this, 2));
        }
        throw new PollingException("EventListener not set. Please set a event listener before calling initialize");
    }

    public final void setPollLimit(int i) {
        // Stores the value in connection.offset; throws NullPointerException if connection is
        // still null.
        this.connection.offset = i;
    }

    public final void setPollTimeout(int i) {
        // Stores the value in connection.sequence, with the same need for a non-null connection.
        this.connection.sequence = i;
    }
}
