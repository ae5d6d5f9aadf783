// Stand-in for AWS Cognito's refresh token (not served): an opaque string the stand-in user pool renews sessions with.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

public class CognitoRefreshToken {
    private final String token;

    public CognitoRefreshToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
