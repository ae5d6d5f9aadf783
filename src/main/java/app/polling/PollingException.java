/*
 * A checked exception for polling, created with a message alone or with a message and a wrapped
 * cause.
 */
package app.polling;

public final class PollingException extends Exception {
    public PollingException(String message) {
        super(message);
    }

    public PollingException(String message, Exception e) {
        super(message, e);
    }
}
