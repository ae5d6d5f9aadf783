/*
 * Signs a user in to a Cognito user pool with a username and password. The saveLoginData flag is
 * first stored under AWS_LOGIN_TYPE in the AWS_CONFIG_REPO preferences, then read back to choose
 * which pool and client id pair to use; AuthTokenProvider reads the same flag to repeat that
 * choice later.
 */
package auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.regions.Regions;

public final class CognitoSignIn {
    public static final CognitoSignIn INSTANCE = new CognitoSignIn();

    /**
     * Region shared by every pool built here and in AuthTokenProvider.
     */
    public static Regions region = Regions.EU_WEST_2;
    public static com.amazonaws.ClientConfiguration clientConfiguration = new com.amazonaws.ClientConfiguration();

    public final CognitoUser signIn( Context context,
                                    String username,
                                    String password,
                                    AuthenticationHandler authCallback,
                                    boolean saveLoginData) {
        // Create a AuthenticationDetails object with the plain user password
        AuthenticationDetails authDetails =
                new AuthenticationDetails(username, password, null);
        // Stays false when context is null, so the second pool/client pair is used.
        boolean saveData = false;
        if ( context  != null) {
            SharedPreferences storedPref = context.getSharedPreferences( "AWS_CONFIG_REPO", 0);
            SharedPreferences.Editor editor = storedPref.edit();
            editor.putBoolean( "AWS_LOGIN_TYPE", saveLoginData);
            // commit writes synchronously, so the read just below already sees the new flag.
            editor.commit();
        }

        if ( context  != null) {
            SharedPreferences storedPref =  context.getSharedPreferences( "AWS_CONFIG_REPO", 0);
            saveData =  storedPref.getBoolean( "AWS_LOGIN_TYPE", false);
        }


        // A true flag selects the first pair, false the second.
        AwsIdConfig config = saveData ? new AwsIdConfig( "USER_POOL_ID_PLACEHOLDER_1", "CLIENT_ID_PLACEHOLDER_1") : new AwsIdConfig( "USER_POOL_ID_PLACEHOLDER_2", "CLIENT_ID_PLACEHOLDER_2");

        CognitoUserPool userPool = new CognitoUserPool(
                context,
                config.poolId,
                config.clientId,
                null,
                region
        );

        CognitoUser cognitoUser = userPool.getUser(username);

        // The returned Runnable is run at once on the calling thread.
        cognitoUser.initiateUserAuthentication(authDetails, authCallback, true)
                .run();

        return cognitoUser;
    }
}
