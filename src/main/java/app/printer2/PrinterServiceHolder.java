package app.printer2;

import android.content.Context;

import app.converter.KdsDatabaseHolder;
import app.db.kot.NetworkPrinterConfigDao;

/**
 * Holds the network printer config DAO taken from the shared KDS database.
 */
public final class PrinterServiceHolder {
    public final NetworkPrinterConfigDao printerService;

    public PrinterServiceHolder(Context context) {
        this.printerService = KdsDatabaseHolder.database.getNetworkPrinterConfigDao();
    }
}
