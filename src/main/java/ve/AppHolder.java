package ve;

import com.dradanex.support.supportmodulesdk.config.Config;

/**
 * The support module's process-wide state: the Config that the last launcher was given, which
 * SupportActivity reads when it opens.
 */
public final class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();

    public Config config;

    public static AppHolder get() {
        return INSTANCE;
    }
}
