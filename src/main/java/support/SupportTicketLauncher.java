package support;

import android.app.Activity;
import android.content.Intent;

import com.dradanex.support.supportmodulesdk.SupportActivity;
import com.dradanex.support.supportmodulesdk.config.Config;

import ve.AppHolder;

/**
 * Opens the support ticket web app from the activation screen, before any station is set up.
 */
public final class SupportTicketLauncher {
    public final Activity activity;
    public final Config config;

    public SupportTicketLauncher(Activity activity, Config config) {
        this.activity = activity;
        this.config = config;
    }

    public final void launch() {
        AppHolder.get().config = config;
        activity.startActivity(new Intent(activity, SupportActivity.class));
    }
}
