package task;

import app.net.CachedConnectTask;
import app.net.ConnectionManager;
import app.printer.PrinterService;

import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

/**
 * Runs on the connection manager's executor. Kind 1 opens the TCP connection to host and caches it
 * in the manager, on the port of the registered printer at that address (9100 when none is set).
 */
public final class PrinterTask implements Runnable {
    public final ConnectionManager connectionManager;
    public final String host;
    public final int kind;

    public PrinterTask(ConnectionManager connectionManager, String host, int kind) {
        this.connectionManager = connectionManager;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            int port = 9100;
            for (NetworkPrinterConfig config : PrinterService.printers.values()) {
                if (host.equals(config.getIpAddress()) && config.getPort() > 0) {
                    port = config.getPort();
                }
            }
            new CachedConnectTask(connectionManager, host, port).call();
        }
    }
}
