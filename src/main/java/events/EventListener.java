/*
 * Callbacks for errors, outgoing requests of type S and responses of type U.
 */
package events;

import error.EventError;

public interface EventListener<S, U> {
    void onError(EventError error);

    void onRequest(S s);

    void onResponse(U u);
}
