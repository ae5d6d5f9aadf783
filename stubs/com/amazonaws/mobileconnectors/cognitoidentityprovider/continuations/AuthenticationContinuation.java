// Stand-in for AWS Cognito's ask-for-credentials step (not served): signs the user in with the details the handler sets.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

public class AuthenticationContinuation {
    private final CognitoUser user;
    private final AuthenticationHandler handler;
    private AuthenticationDetails details;

    public AuthenticationContinuation(CognitoUser user, AuthenticationHandler handler) {
        this.user = user;
        this.handler = handler;
    }

    public void setAuthenticationDetails(AuthenticationDetails details) {
        this.details = details;
    }

    public void continueTask() {
        if (details == null) {
            handler.onFailure(new NotAuthorizedException("No authentication details were given"));
            return;
        }
        // This stub always runs sign-in on the calling thread, unlike the SDK's continuation,
        // which can run it in the background.
        user.initiateUserAuthentication(details, handler, false).run();
    }
}
