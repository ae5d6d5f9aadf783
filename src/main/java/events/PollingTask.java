/*
 * Timer task that fetches metadata through the manager's client, stores it as the manager's
 * pollingConfig and, when that config carries a base URL, points the manager's connection at that
 * URL.
 */
package events;

import android.util.Log;

import config.PollingConfig;

import java.util.TimerTask;

public final class PollingTask extends TimerTask {
    public final PollingEventManager manager;

    public PollingTask(PollingEventManager pollingEventManager) {
        this.manager = pollingEventManager;
    }

    @Override
    public final void run() {
        Log.v("PollingEventManager", "Fetching polling config periodically");
        PollingEventManager pollingEventManager = this.manager;
        // client is created in initialize, so the timer must not start before it; the result
        // replaces pollingConfig even when it is null.
        pollingEventManager.pollingConfig = pollingEventManager.client.fetchMetadata();
        PollingConfig config = this.manager.pollingConfig;
        // A null config or null base URL leaves the connection's current URL unchanged.
        if (config != null && config.baseUrl != null) {
            Log.v("PollingEventManager", new StringBuilder("Setting base URL:").append(this.manager.pollingConfig.baseUrl).toString());
            pollingEventManager = this.manager;
            pollingEventManager.connection.baseUrl = pollingEventManager.pollingConfig.baseUrl;
        }
    }
}
