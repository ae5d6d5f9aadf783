package app.net;

import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ConnectCallback;

import task.PrinterTask;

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
        // Runs on the common pool rather than this executor. The callback runs only if the
        // connect task completes normally.
        CompletableFuture.runAsync(new PrinterTask(this, address, 1)).thenRun(() -> onSuccess.onConnected(address));
    }
}
