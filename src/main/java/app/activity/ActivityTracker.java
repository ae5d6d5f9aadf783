/*
 * Marks the user active on each interaction through the shared SessionState singleton, creating it
 * and its UserActivityTimer listener on first use, and restarts that timer when enough time has
 * passed.
 */
package app.activity;

import android.util.Log;

import app.service.SessionState;
import app.service.SessionStateAdapter;

import interaction.UserInteractionCallback;

import user.activity.UserActivityTimer;

public final class ActivityTracker extends UserInteractionCallback {
    @Override
    public final void onUserInteraction() {
        if (SessionState.instance == null) {
            SessionState.instance = new SessionState();
        }
        SessionState sessionState = SessionState.instance;
        if (sessionState.listener == null) {
            sessionState.listener = new UserActivityTimer(new SessionStateAdapter(sessionState));
        }
        // Restart the inactivity timer at most once every 200 ms
        if (System.currentTimeMillis() - sessionState.lastUpdated > 200L) {
            sessionState.listener.cancel();
            sessionState.listener.start();
            sessionState.active = true;
            Log.v("UserActivityMonitor", "User Active: true");
        }
        // This is refreshed on every call, even without a restart, so steady calls 150 ms apart
        // restart the timer only on the first of them.
        sessionState.lastUpdated = System.currentTimeMillis();
    }
}
