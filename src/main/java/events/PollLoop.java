package events;

import android.util.Log;

import app.polling.OutdatedClientTokenException;
import app.polling.UnauthorizedPollException;

import error.EventError;
import errors.ErrorType;

/**
 * The poll loop that startPolling submits: while the manager is active it waits the poll interval,
 * fetches the updates after the connection's offset and sequence, and hands them to the event
 * listener. The listener advances the cursors (setPollLimit, setPollTimeout). Failures are
 * reported to the listener and polling goes on.
 */
public final class PollLoop implements Runnable {
    public static final long POLL_INTERVAL_MS = 2000L;
    public final PollingEventManager manager;

    public PollLoop(PollingEventManager pollingEventManager) {
        this.manager = pollingEventManager;
    }

    @Override
    public final void run() {
        PollingEventManager pollingEventManager = this.manager;
        Log.v("PollingEventManager", "poll loop started");
        // polling only guards startPolling against a second loop: the listener turns it off after
        // each update it applies, so the loop runs for as long as the manager is active.
        while (pollingEventManager.active) {
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (pollingEventManager.connection == null) {
                continue;
            }
            try {
                Object update = pollingEventManager.connection.fetchUpdate();
                pollingEventManager.lastUpdateTime = System.currentTimeMillis();
                pollingEventManager.eventListener.onResponse(update);
            } catch (UnauthorizedPollException | OutdatedClientTokenException e) {
                pollingEventManager.eventListener.onError(new EventError(ErrorType.SYNC_AUTH_ERROR, e.getMessage()));
            } catch (Exception e) {
                Log.e("PollingEventManager", "poll failed", e);
                pollingEventManager.eventListener.onError(new EventError(ErrorType.SYNC_ERROR, e.getMessage()));
            }
        }
    }
}
