package app.service;

import user.activity.UserActivityTimer;

/**
 * Holds user session tracking state: a listener, an {@code active} flag
 * and a {@code lastUpdated} time.
 *
 * @see SessionStateAdapter
 */
public final class SessionState {

    /**
     * Null until assigned. Nothing in this class creates it.
     */
    public static SessionState instance;

    public UserActivityTimer listener;
    public boolean active;
    public long lastUpdated;

}
