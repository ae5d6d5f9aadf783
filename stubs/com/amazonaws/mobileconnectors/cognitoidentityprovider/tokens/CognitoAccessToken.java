// Stand-in for AWS Cognito's access token (not served): holds the JWT that the stand-in user pool signed.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

public class CognitoAccessToken {
    private final String jwtToken;

    public CognitoAccessToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public String getJWTToken() {
        return jwtToken;
    }
}
