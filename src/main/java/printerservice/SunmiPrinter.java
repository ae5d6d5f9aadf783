/*
 * Forwards each print command unchanged to the printer service. The service is looked up again on
 * every call, so a service that connects later is picked up. While none is connected, each call
 * fails with RemoteException.
 */
package printerservice;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import app.printer.aidl.PrinterService;
import app.remote.DividerFormatter;

/**
 * The built-in Sunmi printer: each call goes to the printer service that the formatter holds once
 * the service has connected.
 */
public final class SunmiPrinter {
    public final DividerFormatter formatter;

    public SunmiPrinter(DividerFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * Throws the same checked RemoteException type as the service calls themselves, so callers
     * handle a missing service and a failed call in one place.
     */
    private PrinterService service() throws RemoteException {
        PrinterService service = formatter.getService();
        if (service == null) {
            throw new RemoteException("The Sunmi printer service is not connected");
        }
        return service;
    }

    public final void initPrinter() throws RemoteException {
        service().initPrinter();
    }

    public final void setAlignment(int alignment) throws RemoteException {
        service().setAlignment(alignment);
    }

    public final void printBitmap(Bitmap bitmap, IInterface callback) throws RemoteException {
        service().printBitmap(bitmap, callback);
    }

    public final void printText(String text, float size) throws RemoteException {
        service().printText(text, size);
    }

    public final void lineWrap(int lines) throws RemoteException {
        service().lineWrap(lines);
    }

    public final void finishPrint() throws RemoteException {
        service().finishPrint();
    }
}
