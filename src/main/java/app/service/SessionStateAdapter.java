package app.service;

import user.activity.UserActivityMonitor;

/**
 * Adapter that bridges {@link SessionState} to the {@link SessionStore} interface.
 *
 * @see SessionStore
 * @see SessionState
 */
public final class SessionStateAdapter implements UserActivityMonitor {
    public final SessionState store;

    /**
     * Creates a SessionStateAdapter wrapping the given store.
     *
     * @param store the underlying session state store
     */
    public SessionStateAdapter(SessionState store) {
        // The store is kept by reference, so changes to it are seen through the adapter.
        this.store = store;
    }
}
