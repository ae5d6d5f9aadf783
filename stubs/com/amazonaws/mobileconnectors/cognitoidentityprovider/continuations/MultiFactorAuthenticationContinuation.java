// Stand-in for AWS Cognito's MFA step (not served): the stand-in pool has no MFA, so none is made.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public class MultiFactorAuthenticationContinuation {
}
