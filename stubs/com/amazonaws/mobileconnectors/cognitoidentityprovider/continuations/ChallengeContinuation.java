// Stand-in for AWS Cognito's extra-challenge step (not served): the stand-in pool sets no challenges, so none is made.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public class ChallengeContinuation {
}
