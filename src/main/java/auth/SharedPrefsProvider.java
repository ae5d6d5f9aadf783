/*
 * No-argument Kotlin function opening the private "com.dradanex.kds" preferences through
 * AuthTokenProvider's context; it backs AuthTokenProvider's lazy sharedPref.
 */
package auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPrefsProvider extends Lambda implements  Function0 {
    @Override
    public final Object invoke() {
        return AuthTokenProvider.INSTANCE.getContext().getSharedPreferences( "com.dradanex.kds", 0);
    }

    public static final SharedPrefsProvider INSTANCE = new SharedPrefsProvider();

    public SharedPrefsProvider() {
        super(0);
    }
}
