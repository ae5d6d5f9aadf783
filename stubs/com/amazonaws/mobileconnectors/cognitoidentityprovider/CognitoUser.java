// Stand-in for AWS Cognito's user (not served): signs in against the data file and keeps the session; callbacks run on the calling thread.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

public class CognitoUser {
    private final CognitoUserPool pool;
    private final String userId;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /** The returned task signs in with the given password and reports to the handler when run. */
    public Runnable initiateUserAuthentication(AuthenticationDetails details, AuthenticationHandler handler,
                                               boolean runInBackground) {
        return () -> {
            CognitoUserSession session;
            try {
                session = UserDirectory.signIn(pool, userId, details.getPassword());
            } catch (Exception e) {
                handler.onFailure(e);
                return;
            }
            handler.onSuccess(session, null);
        };
    }

    /**
     * A signed-in user gets a renewed session (new tokens); any other user is asked for
     * credentials through the handler's getAuthenticationDetails.
     */
    public void getSession(AuthenticationHandler handler) {
        if (userId == null) {
            handler.onFailure(new NotAuthorizedException("No user is signed in"));
            return;
        }
        CognitoUserSession session;
        try {
            session = UserDirectory.refresh(pool, userId);
        } catch (Exception e) {
            handler.onFailure(e);
            return;
        }
        if (session == null) {
            handler.getAuthenticationDetails(new AuthenticationContinuation(this, handler), userId);
        } else {
            handler.onSuccess(session, null);
        }
    }

    public void signOut() {
        UserDirectory.signOut(userId);
    }
}
