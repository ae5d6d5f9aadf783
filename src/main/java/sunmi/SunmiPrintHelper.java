package sunmi;

import android.content.Context;
import android.content.Intent;

import app.printer.aidl.PrinterServiceConnection;
import app.remote.DividerFormatter;
import printerservice.SunmiPrinter;

/**
 * Binds the Sunmi printer service. printer stays null until a binding starts, so without a Sunmi
 * device nothing prints.
 */
public final class SunmiPrintHelper extends PrinterServiceConnection implements DividerFormatter.ConnectionHandler {
    public SunmiPrinter printer;
    public boolean bound;

    @Override
    public final DividerFormatter getFormatter() {
        return DividerFormatter.INSTANCE;
    }

    public final boolean bind(Context context) {
        if (!bound) {
            Intent intent = new Intent("woyou.aidlservice.jiuiv5.IWoyouService");
            intent.setPackage("woyou.aidlservice.jiuiv5");
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            if (bound) {
                printer = new SunmiPrinter(getFormatter());
            }
        }
        return bound;
    }

    /**
     * Unbinds when bound. False only when unbinding fails.
     */
    public final boolean unbind(Context context) {
        if (bound) {
            try {
                context.unbindService(this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
            bound = false;
            printer = null;
        }
        return true;
    }
}
