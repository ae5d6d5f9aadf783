// Stand-in for AWS Cognito's user pool (not served): users and token claims come from the data file that UserDirectory reads.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.regions.Regions;

public class CognitoUserPool {
    final String userPoolId;
    final String clientId;

    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret, Regions region) {
        this.userPoolId = userPoolId;
        this.clientId = clientId;
    }

    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret,
                           ClientConfiguration clientConfiguration) {
        this.userPoolId = userPoolId;
        this.clientId = clientId;
    }

    public CognitoUser getUser(String userId) {
        return new CognitoUser(this, userId);
    }

    /** The user who signed in last and has not signed out; its user id is null when there is none. */
    public CognitoUser getCurrentUser() {
        return new CognitoUser(this, UserDirectory.currentUsername());
    }
}
