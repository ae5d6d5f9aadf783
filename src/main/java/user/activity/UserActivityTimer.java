/*
 * Ten-second countdown that, if it runs to the end, sets the active flag in the monitor's store to
 * false and logs the change. Ticks fire at the same interval and do nothing.
 */
package user.activity;

import android.os.CountDownTimer;
import android.util.Log;

import app.service.SessionStateAdapter;

public final class UserActivityTimer extends CountDownTimer {
    public UserActivityMonitor monitor;

    public UserActivityTimer(UserActivityMonitor userActivityMonitor) {
        super(10000L, 10000L);
        this.monitor = userActivityMonitor;
    }

    // Marks the user inactive once the timeout elapses
    @Override
    public final void onFinish() {
        ((SessionStateAdapter) this.monitor).store.active = false;
        Log.v("UserActivityMonitor", "User Active: false");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
