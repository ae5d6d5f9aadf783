package cognitoauth;

import android.content.SharedPreferences;

import auth.AuthTokenProvider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

/**
 * Receives the result of the password sign-in that AuthTokenProvider.fetchToken starts. The new id
 * token is stored as AWS_TOKEN and completes AuthTokenProvider.tokenFuture; a failure completes it
 * exceptionally, so the waiting fetch ends either way.
 */
public class TokenAuthHandler implements AuthenticationHandler {

    @Override
    public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
        String token = userSession.getIdToken().getJWTToken();
        SharedPreferences.Editor editor = AuthTokenProvider.INSTANCE.getSharedPrefs().edit();
        editor.putString("AWS_TOKEN", token);
        editor.putString("AWS_ACCESS_TOKEN", userSession.getAccessToken().getJWTToken());
        editor.apply();
        AuthTokenProvider.tokenFuture.complete(token);
    }

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
        // The sign-in already carries the stored user name and password.
        authenticationContinuation.continueTask();
    }

    @Override
    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
        AuthTokenProvider.tokenFuture.completeExceptionally(new IllegalStateException("MFA is not supported"));
    }

    @Override
    public void authenticationChallenge(ChallengeContinuation continuation) {
        AuthTokenProvider.tokenFuture.completeExceptionally(new IllegalStateException("Authentication challenge is not supported"));
    }

    @Override
    public void onFailure(Exception exception) {
        AuthTokenProvider.tokenFuture.completeExceptionally(exception);
    }
}
