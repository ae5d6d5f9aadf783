package auth;

import androidx.appcompat.widget.u_2;

import com.dradanex.kds.KdsApplication;

import kotlin.jvm.functions.Function0;
import lambdas.Lambda;

/**
 * Lazy supplier of the application context that backs AuthTokenProvider.appContext.
 */
public final class AppContextProvider extends Lambda implements Function0 {
    public static final AppContextProvider INSTANCE = new AppContextProvider();

    public AppContextProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return u_2.f( KdsApplication.accessor, "KdsApplication.appInstance.applicationContext");
    }
}
