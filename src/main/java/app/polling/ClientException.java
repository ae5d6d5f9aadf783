package app.polling;

/**
 * Message only; there is no constructor that keeps a cause.
 */
public final class ClientException extends q6.c_2 {
    public ClientException(String message) {
        super(message);
    }
}
