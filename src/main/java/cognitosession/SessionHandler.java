package cognitosession;

import android.content.SharedPreferences;

import auth.AuthTokenProvider;

import cognitoauth.TokenAuthHandler;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;

/**
 * Receives the cached-session lookup that AuthTokenProvider.fetchToken starts. A renewed session is
 * handled as a sign-in; when the pool asks for credentials, the stored user name and password are
 * given.
 */
public class SessionHandler extends TokenAuthHandler {

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
        SharedPreferences prefs = AuthTokenProvider.INSTANCE.getSharedPrefs();
        String password = prefs.getString("AWS_PASSWORD", "");
        authenticationContinuation.setAuthenticationDetails(new AuthenticationDetails(userId, password, null));
        authenticationContinuation.continueTask();
    }
}
