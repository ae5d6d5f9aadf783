package task;

import android.util.Log;

import app.polling.ClientException;
import app.service.PollingService;

import error.EventError;
import errors.ErrorType;
import events.PollingEventManager;

import java.util.concurrent.Callable;

/**
 * Work that PollingEventManager submits to its executor, chosen by index. Index 2 is the
 * initialization: fetch the polling config, build the polling connection on its base URL with the
 * manager's paths and headers, then fetch the snapshot and hand it to the event listener.
 */
public final class IndexedCallable implements Callable<Boolean> {
    private static final String TAG = "PollingEventManager";
    public final PollingEventManager manager;
    public final int index;

    public IndexedCallable(PollingEventManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public final Boolean call() {
        switch (this.index) {
            case 2:
                return initialize(this.manager);
            default:
                throw new IllegalArgumentException("Unknown task index " + this.index);
        }
    }

    @SuppressWarnings("unchecked")
    private static Boolean initialize(PollingEventManager manager) {
        // fetchMetadata never throws: on failure it returns the client's own base URL.
        manager.pollingConfig = manager.client.fetchMetadata();
        String baseUrl = manager.baseUrl;
        if (manager.pollingConfig != null && manager.pollingConfig.baseUrl != null && !manager.pollingConfig.baseUrl.isEmpty()) {
            baseUrl = manager.pollingConfig.baseUrl;
        }
        // apiKey is the snapshot path and token the update path, as BaseKotViewModel passes them.
        PollingService connection = new PollingService(baseUrl, manager.apiKey, manager.token, manager.requestType, manager.responseType);
        connection.snapshotParams = manager.headers;
        connection.updateParams = manager.params;
        manager.connection = connection;
        Log.v(TAG, "Initializing PollingEventManager done, polling " + baseUrl);
        try {
            Object snapshot = connection.fetchSnapshot();
            manager.lastUpdateTime = System.currentTimeMillis();
            manager.eventListener.onRequest(snapshot);
            return Boolean.TRUE;
        } catch (ClientException e) {
            manager.eventListener.onError(new EventError(ErrorType.SNAPSHOT_AUTH_ERROR, e.getMessage()));
        } catch (Exception e) {
            manager.eventListener.onError(new EventError(ErrorType.SNAPSHOT_ERROR, e.getMessage()));
        }
        return Boolean.FALSE;
    }
}
