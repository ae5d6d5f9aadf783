/*
 * Drives ActivationViewModel with the same ActivationAction events the screen sends, against a
 * backend started for each test by startBackend. start collects uiEffects into effects on an IO
 * scope, and await polls a condition while idling the Robolectric main looper, so work posted to
 * the main thread runs. One test follows e-mail login through kitchen and station choice to
 * activation and checks what is saved; the other checks the field errors.
 */
package activation2

import android.content.Context
import com.dradanex.kds.ui.startBackend
import android.os.Looper
import activation.LoginFieldError
import app.activation.ActivationAction
import app.activation.ActivationNavigation
import app.activation.ActivationState
import app.converter.KdsDatabaseHolder
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/** E-mail login through the app's view model: Cognito stand-in, kitchens and stations from the backend stand-in, activation. */
@RunWith(RobolectricTestRunner::class)
class ActivationViewModelTest {
    private lateinit var server: BackendServer
    private lateinit var viewModel: ActivationViewModel
    /**
     * Synchronized because the collector adds from an IO thread while the test thread reads.
     */
    private val effects = Collections.synchronizedList(mutableListOf<ActivationState>())
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        server = startBackend()
        val context = RuntimeEnvironment.getApplication()
        viewModel = ActivationViewModel(context)
        scope.launch { viewModel.uiEffects.collect { effects.add(it) } }
    }

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

    /**
     * Polls every 20 ms for up to 10 seconds and fails naming the step. Idling the main looper
     * before each sleep lets queued main-thread work run.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun logIn(email: String, password: String) {
        viewModel.onUiEvent(ActivationAction.EmailChanged(email))
        viewModel.onUiEvent(ActivationAction.PasswordChanged(password))
        // Dismissed is the event that submits the entered credentials, after the two field
        // changes.
        viewModel.onUiEvent(ActivationAction.Dismissed.INSTANCE)
    }

    @Test
    fun logInPickKitchenAndStationThenActivate() {
        logIn("chef@example.com", "Kitchen#2024")
        // The wait ends only at exactly two kitchens for this account.
        await("kitchens") { viewModel.stateFlow.value.kitchens.size == 2 }

        viewModel.onUiEvent(ActivationAction.KitchenSelected(viewModel.stateFlow.value.kitchens[0]))
        await("stations") { viewModel.stateFlow.value.stations.isNotEmpty() }
        viewModel.onUiEvent(ActivationAction.StationSelected(viewModel.stateFlow.value.stations[0]))
        viewModel.onUiEvent(ActivationAction.Confirm.INSTANCE)
        // Activated is an effect, not part of stateFlow, so it is looked for in the collected
        // effects.
        await("activation") { ActivationState.Activated.INSTANCE in effects }

        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // Activation writes the partner id and the chosen station id to shared preferences named
        // after the package.
        assertEquals("partner-1", prefs.getString("AWS_PARTNER_ID", null))
        assertEquals(viewModel.stateFlow.value.stations[0].id, prefs.getString("STATION_ID", null))
        // The saved login is checked in the database with its own wait; runBlocking calls the
        // suspending DAO from the polling loop.
        await("the saved login") {
            runBlocking { KdsDatabaseHolder.database.authenticationDao.getActiveAuthentication() }?.id == "chef@example.com"
        }
    }

    @Test
    fun eachWrongInputShowsItsError() {
        // Format errors are set at once, with no wait. An address without a domain ending gives
        // Invalid, and an empty password gives passwordError Finished.
        logIn("chef@example", "x")
        assertEquals(LoginFieldError.Invalid.INSTANCE, viewModel.stateFlow.value.userIdError)
        logIn("chef@example.com", "")
        assertEquals(ActivationNavigation.Finished.INSTANCE, viewModel.stateFlow.value.passwordError)

        logIn("chef@example.com", "wrong")
        // A wrong password and an unknown account are only known after the backend answers, hence
        // the waits.
        await("the password error") { viewModel.stateFlow.value.passwordError == ActivationNavigation.Invalid.INSTANCE }
        logIn("nobody@example.com", "Kitchen#2024")
        await("the user error") { viewModel.stateFlow.value.userIdError == LoginFieldError.Empty.INSTANCE }
        // None of the four attempts may have activated.
        assertTrue(effects.none { it == ActivationState.Activated.INSTANCE })
    }
}
