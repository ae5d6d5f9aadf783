/*
 * Handles binding to the woyou printer service. On connect, it stores a service interface on the
 * handler's DividerFormatter, probes the printer status to set the formatter's mode, and may
 * notify PrintManager's listener. On disconnect, it clears the service and sets mode 3. Subclasses
 * must implement ConnectionHandler, because both callbacks cast this to it.
 */
package app.printer.aidl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import printing.PrintManager;
import app.remote.DividerFormatter;
import app.remote.DividerFormatter.ConnectionHandler;

import java.util.Locale;

public abstract class PrinterServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (service != null) {
            DividerFormatter formatter = ((ConnectionHandler) this).getFormatter();
            int[][] descriptors = PrinterService.PrinterServiceStub.descriptors;
            IInterface localInterface = service.queryLocalInterface("woyou.aidlservice.jiuiv5.IWoyouService");
            PrinterService asInterface;
            // An in-process binder is used directly, while a remote one is wrapped in a Proxy that
            // marshals each call.
            if (localInterface != null && localInterface instanceof PrinterService) {
                asInterface = (PrinterService) localInterface;
            } else {
                asInterface = new PrinterService.PrinterServiceStub.Proxy(service);
            }
            formatter.service = asInterface;
            boolean unavailable = true;
            try {
                // keeps the checked catch below valid
                if (false) {
                    throw (RemoteException) null;
                }
                int status = asInterface.getPrinterStatus();
                // Status 0 or 505 counts as available and gives mode 0, while any other status,
                // for example 1, gives mode 2.
                unavailable = status != 0 && status != 505;
            } catch (RemoteException e) {
                try {
                    // keeps the checked catch below valid
                    if (false) {
                        throw (PrinterException) null;
                    }
                    // When the status call fails, availability falls back to the device serial: a
                    // serial that contains V1 once uppercased marks the printer unavailable and
                    // leads to mode 2.
                    unavailable = Build.SERIAL.toUpperCase(Locale.ENGLISH).contains("V1");
                } catch (PrinterException e2) {
                    e2.printStackTrace();
                    unavailable = false;
                }
            }
            formatter.mode = unavailable ? 2 : 0;
            final DividerFormatter formatter2 = ((ConnectionHandler) this).getFormatter();
            if (formatter2.listener != null) {
                int mode = formatter2.mode;
                DividerFormatter.INSTANCE.getClass();
                // The listener fires only for a nonzero mode and only when PrintManager is not
                // already running.
                if (mode != 0) {
                    PrintManager.Listener listener = PrintManager.listener;
                    if (listener != null && !PrintManager.running) {
                        listener.onConnected();
                    }
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        DividerFormatter formatter = ((ConnectionHandler) this).getFormatter();
        formatter.service = null;
        DividerFormatter.INSTANCE.getClass();
        formatter.mode = 3;
    }
}
