/*
 * Obtains a Cognito token synchronously. fetchToken installs a fresh static future, starts either
 * a password sign-in with stored credentials or a session fetch for the stored username, then
 * blocks on that future, so other code must complete tokenFuture or the call never returns. The
 * context and preferences are created lazily on first use.
 */
package auth;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import cognitoauth.TokenAuthHandler;
import cognitosession.SessionHandler;
import kotlin.Lazy;

final public class AuthTokenProvider {

    public static final AuthTokenProvider INSTANCE = new AuthTokenProvider();

    public static final Lazy appContext = (Lazy) LazyKt.lazy(AppContextProvider.INSTANCE);
    public static final Lazy sharedPref = (Lazy) LazyKt.lazy(SharedPrefsProvider.INSTANCE);

    /**
     * Public and static so code outside this class can complete it; replaced at the start of each
     * fetchToken call.
     */
    public static CompletableFuture<  String  > tokenFuture = new CompletableFuture<>();

    public final String fetchToken() throws InterruptedException, ExecutionException {
        // A fresh future is needed because an already completed one would make get() return the
        // previous token at once.
        tokenFuture = new CompletableFuture<>();
        Context context = getContext();
        boolean saveLoginData = false;
        if ( context  != null) {
            SharedPreferences storedPref =  context.getSharedPreferences( "AWS_CONFIG_REPO", 0);
            saveLoginData =  storedPref.getBoolean( "AWS_LOGIN_TYPE", false);
        }
        // When the stored AWS_LOGIN_TYPE flag is true, signs in again with the stored username and
        // password, passing true so the flag and the first pool/client pair stay selected.
        if ( saveLoginData ) {
            String userName = getSharedPrefs().getString( "AWS_USERNAME", "");
            String successUserName = getSharedPrefs().getString( "AWS_PASSWORD", "");
            CognitoSignIn.INSTANCE.signIn(getContext(), userName,  successUserName, new TokenAuthHandler(),  true );
            return tokenFuture.get();
        } else {
            String userName = getSharedPrefs().getString( "AWS_USERNAME", "");
            CognitoSignIn cognitoSignIn = CognitoSignIn.INSTANCE;
            Context appContext = getContext();
            SessionHandler successHandler = new SessionHandler();
            saveLoginData = false;
            if ( appContext != null) {
                SharedPreferences storedPref =  appContext.getSharedPreferences( "AWS_CONFIG_REPO", 0);
                saveLoginData =  storedPref.getBoolean( "AWS_LOGIN_TYPE", false);
            }
            // Picks the pool/client pair from the flag by the same rule as CognitoSignIn.signIn.
            AwsIdConfig config = saveLoginData ? new AwsIdConfig( "USER_POOL_ID_PLACEHOLDER_1", "CLIENT_ID_PLACEHOLDER_1") : new AwsIdConfig( "USER_POOL_ID_PLACEHOLDER_2", "CLIENT_ID_PLACEHOLDER_2");

            new CognitoUserPool(
                    appContext,
                    config.poolId,
                    config.clientId,
                    null,
                    CognitoSignIn.region
            ).getUser(userName).getSession(successHandler);

        }
        return tokenFuture.get();
    }

    public final Context getContext() {
        return (Context) this.appContext.getValue();
    }

    public final SharedPreferences getSharedPrefs() {
        Object value = this.sharedPref.getValue();
        // Throws if the lazy preferences value came back null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPref>(...)");
        return (SharedPreferences) value;
    }

}
