package auth;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.dradanex.kds.api.response.PinAuthResponse;
import com.google.gson.Gson;

import java.util.Arrays;

/**
 * Checks the answer to a settings PIN: its id token must be for this partner and must allow this
 * kitchen, either by its kitchen_id claim or by its locationIds claim ("ALL", or a JSON list of
 * kitchen ids, as the e-mail sign-in's tokens carry it).
 */
public final class PinAuthUtils {
    private PinAuthUtils() {
    }

    public static boolean matchesPartnerAndKitchen(PinAuthResponse response, String partnerId, String kitchenId) {
        if (response == null) {
            return false;
        }
        JWT jwt;
        try {
            jwt = new JWT(response.getIdToken());
        } catch (DecodeException e) {
            return false;
        }
        if (!partnerId.equals(jwt.getClaim("partner_id").asString())) {
            return false;
        }
        if (kitchenId.equals(jwt.getClaim("kitchen_id").asString())) {
            return true;
        }
        Claim locations = jwt.getClaim("locationIds");
        String locationIds = locations.asString();
        if ("ALL".equals(locationIds)) {
            return true;
        }
        String[] ids = locationIds != null ? new Gson().fromJson(locationIds, String[].class) : locations.asArray(String.class);
        return ids != null && Arrays.asList(ids).contains(kitchenId);
    }
}
