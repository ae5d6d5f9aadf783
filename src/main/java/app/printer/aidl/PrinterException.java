/*
 * Checked RemoteException subtype that carries a printer error message.
 */
package app.printer.aidl;

import android.os.RemoteException;

public final class PrinterException extends RemoteException {
    public PrinterException(String message) {
        super(message);
    }
}
