/*
 * Zero-argument function whose invoke builds a new SettingsClient; LoginViewModel passes the
 * shared INSTANCE to LazyKt.lazy, so one client is made on first access.
 */
package settings.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.repository.SettingsClient;

public final class ApiClientFactory extends Lambda implements Function0 {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    public ApiClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SettingsClient();
    }
}
