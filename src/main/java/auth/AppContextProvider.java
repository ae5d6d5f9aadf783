/*
 * Supplies the application context, fetched through KdsApplication's accessor, as a no-argument
 * Kotlin function so it can back a lazy value in AuthTokenProvider.
 */
package auth;


import com.dradanex.kds.KdsApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppContextProvider extends Lambda implements Function0 {
    public static final AppContextProvider INSTANCE = new AppContextProvider();

    public AppContextProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return KdsApplication.accessor.getInstance().getApplicationContext();
    }
}
