package error;

import errors.ErrorType;

/**
 * A polling failure handed to EventListener.onError: its type and the message of the exception
 * that caused it.
 */
public final class EventError {
    public final ErrorType errorType;
    public final String message;

    public EventError(ErrorType errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "EventError(errorType=" + this.errorType + ", message=" + this.message + ')';
    }
}
