package support;

import android.content.Context;
import android.content.Intent;

import com.dradanex.support.supportmodulesdk.SupportActivity;
import com.dradanex.support.supportmodulesdk.config.Config;

import ve.AppHolder;

/**
 * The settings screen's way into the support web app: keeps the Config for SupportActivity and
 * opens it.
 */
public final class SupportSdk {
    public final Context context;
    public final Config config;

    public SupportSdk(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    public final void launchSupportChat() {
        AppHolder.get().config = config;
        context.startActivity(new Intent(context, SupportActivity.class));
    }
}
