// Stand-in for AWS Cognito's error for a user name that the pool does not hold (not served).
package com.amazonaws.services.cognitoidentityprovider.model;

public class UserNotFoundException extends RuntimeException {
    public UserNotFoundException(String message) {
        super(message);
    }
}
