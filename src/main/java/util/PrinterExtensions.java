package util;

import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

public final class PrinterExtensions {
    private PrinterExtensions() {
    }

    /**
     * How a printer is reached, for messages: "ip:port" for network printers, its source (USB,
     * In-Built) otherwise.
     */
    public static String connectionDetails(NetworkPrinterConfig config) {
        if (config.getType() == 3 || "USB".equals(config.getSource())) {
            return config.getSource();
        }
        return config.getIpAddress() + ":" + (config.getPort() > 0 ? config.getPort() : 9100);
    }
}
