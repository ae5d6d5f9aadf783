package core;

import android.content.Context;

/**
 * Holds the application context for the printer service (database, USB, the Sunmi binding and
 * receipt rendering).
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
