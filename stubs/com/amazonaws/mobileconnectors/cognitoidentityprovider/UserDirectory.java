// Part of the AWS Cognito stand-in (not served): reads users, passwords and id-token claims from a JSON data file and signs the tokens.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoRefreshToken;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The data file is named by the system property or environment variable kds.cognito.users
 * (default stubs/data/cognito-users.json, relative to the working directory) and read at each
 * sign-in. One signed-in session is kept per user name, for the life of the process.
 */
final class UserDirectory {
    static final String PATH_KEY = "kds.cognito.users";
    static final String DEFAULT_PATH = "stubs/data/cognito-users.json";

    private static final Map<String, Signed> sessions = new HashMap<>();
    private static String currentUsername;

    /** What a refresh needs to mint the next tokens of a session. */
    private static final class Signed {
        final String poolId;
        final String clientId;
        final String refreshToken;
        final long authTime;

        Signed(String poolId, String clientId, String refreshToken, long authTime) {
            this.poolId = poolId;
            this.clientId = clientId;
            this.refreshToken = refreshToken;
            this.authTime = authTime;
        }
    }

    private UserDirectory() {
    }

    static synchronized String currentUsername() {
        return currentUsername;
    }

    static synchronized CognitoUserSession signIn(CognitoUserPool pool, String username, String password)
            throws IOException {
        JsonObject data = load();
        JsonObject user = findUser(data, pool.userPoolId, username);
        if (user == null) {
            throw new UserNotFoundException("User does not exist.");
        }
        // The password is compared as plain text with the data file's. The AWS SDK instead proves
        // it to Cognito through SRP, without sending it.
        if (password == null || !password.equals(string(user, "password"))) {
            throw new NotAuthorizedException("Incorrect username or password.");
        }
        long now = System.currentTimeMillis() / 1000;
        // The refresh token is a random UUID kept only in this process's sessions map, so a
        // restart forgets every sign-in; the AWS SDK caches its tokens on the device.
        Signed signed = new Signed(pool.userPoolId, pool.clientId, UUID.randomUUID().toString(), now);
        sessions.put(username, signed);
        currentUsername = username;
        return mint(data, user, username, signed, now);
    }

    /** New tokens for a signed-in user, or null when the user has no session. */
    static synchronized CognitoUserSession refresh(CognitoUserPool pool, String username) throws IOException {
        Signed signed = sessions.get(username);
        if (signed == null) {
            return null;
        }
        JsonObject data = load();
        JsonObject user = findUser(data, signed.poolId, username);
        if (user == null) {
            sessions.remove(username);
            throw new UserNotFoundException("User does not exist.");
        }
        return mint(data, user, username, signed, System.currentTimeMillis() / 1000);
    }

    static synchronized void signOut(String username) {
        if (username == null) {
            return;
        }
        sessions.remove(username);
        if (username.equals(currentUsername)) {
            currentUsername = null;
        }
    }

    private static JsonObject load() throws IOException {
        String path = System.getProperty(PATH_KEY);
        if (path == null || path.isEmpty()) {
            path = System.getenv(PATH_KEY);
        }
        if (path == null || path.isEmpty()) {
            path = DEFAULT_PATH;
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** A user without "pool" belongs to every pool; one with it only to that pool. */
    private static JsonObject findUser(JsonObject data, String poolId, String username) {
        if (username == null || !data.has("users")) {
            return null;
        }
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            String pool = string(user, "pool");
            if (username.equals(string(user, "username")) && (pool == null || pool.equals(poolId))) {
                return user;
            }
        }
        return null;
    }

    private static CognitoUserSession mint(JsonObject data, JsonObject user, String username, Signed signed, long now) {
        long lifetime = data.has("tokenLifetimeSeconds") ? data.get("tokenLifetimeSeconds").getAsLong() : 3600;
        String key = data.has("signingKey") ? data.get("signingKey").getAsString() : "kds-cognito-stand-in";
        long exp = now + lifetime;
        // The sub is a name-based UUID of "poolId/username", so it is the same at every sign-in
        // and in every process. Cognito assigns each user a random sub once.
        String sub = UUID.nameUUIDFromBytes((signed.poolId + "/" + username).getBytes(StandardCharsets.UTF_8)).toString();

        JsonObject id = new JsonObject();
        id.addProperty("sub", sub);
        if (user.has("claims")) {
            for (Map.Entry<String, JsonElement> claim : user.getAsJsonObject("claims").entrySet()) {
                id.add(claim.getKey(), claim.getValue());
            }
        }
        id.addProperty("cognito:username", username);
        id.addProperty("aud", signed.clientId);
        id.addProperty("token_use", "id");
        id.addProperty("auth_time", signed.authTime);
        id.addProperty("iat", now);
        id.addProperty("exp", exp);
        id.addProperty("jti", UUID.randomUUID().toString());

        JsonObject access = new JsonObject();
        access.addProperty("sub", id.get("sub").getAsString());
        access.addProperty("username", username);
        access.addProperty("client_id", signed.clientId);
        access.addProperty("token_use", "access");
        access.addProperty("auth_time", signed.authTime);
        access.addProperty("iat", now);
        access.addProperty("exp", exp);
        access.addProperty("jti", UUID.randomUUID().toString());

        return new CognitoUserSession(username, new CognitoIdToken(jwt(id, key)), new CognitoAccessToken(jwt(access, key)),
                new CognitoRefreshToken(signed.refreshToken), exp * 1000);
    }

    /** header.payload.signature, each part base64url without padding, signed with HMAC-SHA256. */
    private static String jwt(JsonObject payload, String key) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        // Signed with HS256 and a shared key, unlike Cognito, which signs with RS256 keys it
        // publishes. The payload also carries no iss claim.
        String header = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = encoder.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] signature = mac.doFinal((header + "." + body).getBytes(StandardCharsets.US_ASCII));
            return header + "." + body + "." + encoder.encodeToString(signature);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
