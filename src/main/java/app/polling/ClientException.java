/*
 * A checked exception that carries only a caller-supplied message.
 */
package app.polling;

public final class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
