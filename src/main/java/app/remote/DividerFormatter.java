/*
 * Holds a printer service handle in a shared singleton and turns the paper setting it reports into
 * a dashed divider line ending in a newline. service must be assigned before separator is called,
 * because a null service throws and only RemoteException is caught.
 */
package app.remote;

import android.os.RemoteException;
import android.util.Log;

import app.printer.aidl.PrinterCallbackStub;
import app.printer.aidl.PrinterService;

public final class DividerFormatter {
    public static DividerFormatter INSTANCE = new DividerFormatter();
    public Listener listener;
    public int mode = 1;
    public PrinterService service;

    public interface Listener {
    }

    /**
     * A service connection that keeps its printer state in a DividerFormatter.
     */
    public interface ConnectionHandler {
        DividerFormatter getFormatter();
    }

    public PrinterCallbackStub callback = new PrinterCallbackStub() {
    };

    public final PrinterService getService() {
        return this.service;
    }

    public final String separator() {
        try {
            // Mode 1 gets a 32-character rule, any other mode a 48-character one.
            if (this.service.getPrinterPaper() == 1) {
                return "--------------------------------\n";
            }
            return "------------------------------------------------\n";
        } catch (RemoteException e) {
            // On a remote failure the error is logged under tag "a" and an empty string is
            // returned, so the text gets no divider.
            Log.e("a", String.valueOf(e.getMessage()));
            return "";
        }
    }
}
