package session;

import android.content.Context;
import android.content.SharedPreferences;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.dradanex.kds.KdsApplication;
import com.dradanex.kds.api.response.PinAuthResponse;

import java.util.Date;

/**
 * The settings user's session, the one a PIN opens. A PIN answer keeps that user's token (for the
 * advanced HTTP client), e-mail and the token's expiry (which times the token refresh); signing out
 * forgets them and what that user may see, while the station's own sign-in stays.
 */
public final class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    private static SharedPreferences preferences() {
        Context context = KdsApplication.accessor.getInstance().getApplicationContext();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public final void startSession(PinAuthResponse response) {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putString("AWS_ACCESS_TOKEN_ADVANCED_USER", response.getIdToken());
        editor.putString("AWS_USER_EMAIL", response.getEmail());
        // The brands this user may manage (menu search reads them): the token's brandIds claim, the
        // text of a JSON list whose "ALL" means every brand of the kitchen; none without it.
        editor.putString("AWS_ADVANCED_USER_BRAND_INFO", "[]");
        try {
            JWT jwt = new JWT(response.getIdToken());
            Date expiresAt = jwt.getExpiresAt();
            if (expiresAt != null) {
                editor.putLong("AWS_TOKEN_EXPIRATION_TIMESTAMP", expiresAt.getTime());
            }
            if (jwt.getClaim("brandIds").asString() != null) {
                editor.putString("AWS_ADVANCED_USER_BRAND_INFO", jwt.getClaim("brandIds").asString());
            }
        } catch (DecodeException e) {
            editor.remove("AWS_TOKEN_EXPIRATION_TIMESTAMP");
        }
        editor.apply();
    }

    public final void signOut() {
        SharedPreferences.Editor editor = preferences().edit();
        editor.remove("AWS_ACCESS_TOKEN_ADVANCED_USER");
        editor.remove("AWS_USER_EMAIL");
        editor.remove("AWS_TOKEN_EXPIRATION_TIMESTAMP");
        editor.remove("AWS_ADVANCED_USER_PERMISSIONS");
        editor.remove("AWS_ADVANCED_USER_BRAND_INFO");
        editor.apply();
    }
}
