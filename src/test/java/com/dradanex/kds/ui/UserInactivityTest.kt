/*
 * A Robolectric test of user inactivity on Home after activation against a local BackendServer. It
 * sends one touch, checks SessionState's active flag, then advances the main looper's clock past
 * the idle period and checks the flag again. Time is moved only through the paused main looper, so
 * the result does not depend on the wall clock. stop() ends Home's polling, then the scope, then
 * the server.
 */
package com.dradanex.kds.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.service.SessionState
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A touch on Home starts the user-inactivity timer; ten idle seconds later the user counts as inactive. */
@RunWith(RobolectricTestRunner::class)
class UserInactivityTest {
    private lateinit var server: BackendServer
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun stop() {
        stopHomePolling()
        scope.cancel()
        server.stop()
    }

    @Test
    fun aTouchMakesTheUserActiveUntilTenIdleSecondsPass() {
        server = startBackend()
        activateForCloud(scope)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get() as android.app.Activity

        // The touch's down time is the current uptime, the clock the main looper runs on.
        val now = SystemClock.uptimeMillis()
        // The touch goes to the window's decor view, which is how a real tap reaches the activity.
        home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Runs the main-thread work the touch posted, so the session is active before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SessionState.instance!!.active)
        // Eleven seconds, one past the ten-second idle period, let the looper run the delayed work
        // that clears the flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertFalse(SessionState.instance!!.active)
    }
}
