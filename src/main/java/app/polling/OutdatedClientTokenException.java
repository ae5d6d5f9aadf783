/*
 * A checked exception whose message is always the same fixed text.
 */
package app.polling;

public final class OutdatedClientTokenException extends Exception {
    public OutdatedClientTokenException() {
        super("Got outdated client token exception");
    }
}
