/*
 * Checks whether a host accepts a TCP connection on a fixed port by connecting and disconnecting
 * at once, returning TRUE on success and FALSE on any exception, without logging it.
 */
package app.net;

import java.util.concurrent.Callable;

public final class ConnectionProbe implements Callable {
    public final String host;
    public final int port;

    public ConnectionProbe(String host) {
        this.host = host;
        this.port = 9100;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String host = this.host;
        int port = this.port;
        try {
            TcpClient tcpClient = new TcpClient(host, port);
            tcpClient.connect();
            tcpClient.disconnect();
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
