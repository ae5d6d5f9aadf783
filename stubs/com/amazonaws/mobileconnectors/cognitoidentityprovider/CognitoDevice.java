// Stand-in for AWS Cognito's remembered device (not served): the stand-in tracks no devices, so sign-in passes null.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoDevice {
}
