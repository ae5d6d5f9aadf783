/*
 * Opens a TCP connection to a host and stores the client in a ConnectionManager's shared
 * connection map, unless a client is already stored under that host name. It reports the outcome
 * as a Boolean.
 */
package app.net;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CachedConnectTask implements Callable {
    public final ConnectionManager cache;
    public final String host;
    public final int port;

    public CachedConnectTask(ConnectionManager connectionManager, String host, int port) {
        this.cache = connectionManager;
        this.host = host;
        this.port = port;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ConnectionManager connectionManager = this.cache;
        String host = this.host;
        int port = this.port;
        // This check sits outside the try, so a null manager throws instead of returning FALSE.
        Objects.requireNonNull(connectionManager);
        try {
            // Only open a new connection if none is cached for this host
            if (((TcpClient) connectionManager.connections.get(host)) == null) {
                TcpClient tcpClient = new TcpClient(host, port);
                tcpClient.connect();
                connectionManager.connections.put(host, tcpClient);
            }
            return Boolean.TRUE;
        } catch (Exception e) {
            e.printStackTrace();
            return Boolean.FALSE;
        }
    }
}
