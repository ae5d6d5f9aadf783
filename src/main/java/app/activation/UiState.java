package app.activation;

/**
 * The login screen's own part of the state (e-mail or activation code, and the password).
 */
public interface UiState {
    String getPassword();
}
