package ui.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseViewModel extends AndroidViewModel {

    public final SharedPreferences getPrefs() {
        Context app = this.getApplication();
        return app.getSharedPreferences(
                app.getPackageName(),
                Context.MODE_PRIVATE
        );
    }

    /**
     * A missing key returns the text "Not found !" rather than null, so callers must check for
     * that text.
     */
    public final String getKitchenId() {
        return getPrefs().getString("KITCHEN_ID", "Not found !");
    }

    @Nullable
    public final String getPartnerId() {
        // Same default text as getKitchenId.
        return getPrefs().getString("AWS_PARTNER_ID", "Not found !");
    }

    /**
     * Logs the given throwable as Error and reports it to the crash reporter
     * @param msg   Tag of the log entry
     * @param t     Throwable to report
     */
    public final void logError(String msg, Throwable t) {
        // The null message leaves only the tag and stack trace in the log.
        Log.e(msg, null, t);
        FirebaseCrashlytics.getInstance().recordException(t);
    }

    public BaseViewModel(@NotNull Application application) {
        super(application);
    }
}
