package printing;

import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import java.util.function.Predicate;

/**
 * Which active printers take which print: a printer set to full order prints order receipts, any
 * other prints KOTs.
 */
public final class PrinterFilters {
    public static final Predicate<NetworkPrinterConfig> ORDER_PRINTER = config -> "ACTIVE".equals(config.getStatus()) && config.isFullOrder();
    public static final Predicate<NetworkPrinterConfig> KOT_PRINTER = config -> "ACTIVE".equals(config.getStatus()) && !config.isFullOrder();

    private PrinterFilters() {
    }
}
