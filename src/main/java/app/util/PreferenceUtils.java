package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences file, "com.dradanex.kds" (private), where activation, tokens and settings
 * are kept.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.dradanex.kds", Context.MODE_PRIVATE);
    }
}
