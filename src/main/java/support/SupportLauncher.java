package support;

import android.content.Context;
import android.content.Intent;

import com.dradanex.support.supportmodulesdk.SupportActivity;
import com.dradanex.support.supportmodulesdk.config.Config;

import ve.AppHolder;

/**
 * Opens the support ticket web app (SupportActivity) for the given Config, which the activity
 * reads back from AppHolder.
 */
public final class SupportLauncher {
    public final Context context;
    public final Config config;

    public SupportLauncher(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    public final void launch() {
        AppHolder.get().config = config;
        context.startActivity(new Intent(context, SupportActivity.class));
    }
}
