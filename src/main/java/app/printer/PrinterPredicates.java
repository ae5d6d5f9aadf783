package app.printer;

import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import java.util.function.Predicate;

public final class PrinterPredicates {
    /** The built-in Sunmi printer is the only type 3 printer. */
    public static final Predicate<NetworkPrinterConfig> IN_BUILT_PRINTER = config -> config.getType() == 3;

    private PrinterPredicates() {
    }
}
