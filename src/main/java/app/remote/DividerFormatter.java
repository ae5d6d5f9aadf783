package app.remote;

import android.os.RemoteException;
import android.util.Log;

import ef.b_2;
import ef.e_2;

public final class DividerFormatter {
    public static DividerFormatter INSTANCE = new DividerFormatter();
    public Listener listener;
    public int mode = 1;
    /**
     * This must be assigned before separator() is called, or that call throws a
     * NullPointerException.
     */
    public e_2 service;

    public interface Listener {
    }

    public b_2 callback = new b_2() {
    };

    public final e_2 getService() {
        return this.service;
    }

    public final String separator() {
        try {
            // Mode 1 gets a 32-character rule, any other mode a 48-character one.
            if (this.service.A() == 1) {
                return "--------------------------------\n";
            }
            return "------------------------------------------------\n";
        } catch (RemoteException e) {
            // A remote failure yields an empty string, so callers print no divider instead of
            // failing.
            Log.e("a", e.getMessage());
            return "";
        }
    }
}
