/*
 * A checked exception for unauthorized polling, created with a custom message or with a wrapped
 * cause and a fixed message.
 */
package app.polling;

public final class UnauthorizedPollException extends Exception {
    public UnauthorizedPollException(String message) {
        super(message);
    }

    public UnauthorizedPollException(Exception e) {
        super("Unauthorized call trying to poll for update", e);
    }
}
