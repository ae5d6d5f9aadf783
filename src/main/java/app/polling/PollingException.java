package app.polling;

/**
 * Takes a message, optionally with the causing exception.
 */
public final class PollingException extends q6.c_2 {
    public PollingException(String message) {
        super(message);
    }

    public PollingException(String message, Exception e) {
        super(message, e);
    }
}
