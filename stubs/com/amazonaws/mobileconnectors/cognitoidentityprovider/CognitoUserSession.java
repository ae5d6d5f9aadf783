// Stand-in for AWS Cognito's signed-in session (not served): the tokens of one sign-in, valid until they expire.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoRefreshToken;

public class CognitoUserSession {
    private final String username;
    private final CognitoIdToken idToken;
    private final CognitoAccessToken accessToken;
    private final CognitoRefreshToken refreshToken;
    private final long expiresAtMillis;

    public CognitoUserSession(String username, CognitoIdToken idToken, CognitoAccessToken accessToken,
                              CognitoRefreshToken refreshToken, long expiresAtMillis) {
        this.username = username;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAtMillis = expiresAtMillis;
    }

    public String getUsername() {
        return username;
    }

    public CognitoIdToken getIdToken() {
        return idToken;
    }

    public CognitoAccessToken getAccessToken() {
        return accessToken;
    }

    public CognitoRefreshToken getRefreshToken() {
        return refreshToken;
    }

    /**
     * Validity here comes from the expiresAtMillis passed to the constructor; the AWS SDK's
     * session takes only the three tokens and reads expiry from the tokens' own exp claims.
     */
    public boolean isValid() {
        return idToken != null && accessToken != null && System.currentTimeMillis() < expiresAtMillis;
    }
}
