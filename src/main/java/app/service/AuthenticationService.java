package app.service;

import lombok.Data;

/**
 * Singleton service that holds the authentication token.
 * <p>
 * The token is set via {@link #setToken(String)} and sent by
 * {@link MetadataService} and {@link PollingService} in the
 * {@code Authorization} header.
 * Access via {@link #getInstance()}.
 *
 * @see MetadataService
 * @see PollingService
 */
@Data
public final class AuthenticationService {
    /**
     * Null until set through the Lombok setter.
     */
    public String token;
    public static AuthenticationService instance;

    /**
     * Returns the singleton instance, creating it on first access.
     *
     * @return the {@code AuthenticationService} singleton
     */
    public static AuthenticationService getInstance() {
        // Created on first call. Later calls return the same object, so a token set once is sent
        // by every service.
        if (instance == null) {
            instance = new AuthenticationService();
        }

        return instance;
    }
}
