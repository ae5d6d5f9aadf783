package app.net;

import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.room.flow.ConnectTask;

import callback.ConnectCallback;

import dao.StationKotDao;

public final class ConnectionManager {
    /**
     * Maps host to its cached TcpClient, filled by CachedConnectTask.
     */
    public HashMap connections = new HashMap();
    public ExecutorService executor;

    public ConnectionManager() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.executor = newSingleThreadExecutor;
    }

    public final void connectAsync(String address, ConnectCallback onSuccess) {
        // Runs on the common pool rather than this executor. StationKotDao runs only if
        // ConnectTask completes normally.
        CompletableFuture.runAsync(new ConnectTask(this, address, onSuccess, 6)).thenRun(new StationKotDao(this, address, 9));
    }
}
