/*
 * Logs in by activation code and password against a backend started for each test, collecting
 * uiEffects on an IO scope that stop cancels. await is the same polling loop as in the e-mail
 * login test: 20 ms steps, 10 seconds at most, idling the main looper each round. No kitchen is
 * chosen here, because the station list follows straight after the credentials.
 */
package app.activation2

import android.content.Context
import com.dradanex.kds.ui.startBackend
import android.os.Looper
import app.activation.ActivationAction
import app.activation.ActivationState
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/** Login by activation code (four chunks of six) and password: the code's kitchen lists its stations, then activation. */
@RunWith(RobolectricTestRunner::class)
class ActivationCodeLoginTest {
    private lateinit var server: BackendServer
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun codeLoginListsTheKitchensStationsThenActivates() {
        // The view model is built inside the test, so its effect collector is launched here before
        // any event is sent.
        val viewModel = ActivationViewModel(RuntimeEnvironment.getApplication())
        val effects = Collections.synchronizedList(mutableListOf<ActivationState>())
        scope.launch { viewModel.uiEffects.collect { effects.add(it) } }
        // Entered out of order: the code is joined by chunk position.
        listOf("D4E5F6" to 2, "KDS001" to 0, "G7H8J9" to 3, "A1B2C3" to 1).forEach { (chunk, order) ->
            viewModel.onUiEvent(ActivationAction.ActCodeChanged(chunk, order))
        }
        viewModel.onUiEvent(ActivationAction.PasswordChanged("Station#2024"))
        viewModel.onUiEvent(ActivationAction.Dismissed.INSTANCE)
        // The stations load without a KitchenSelected event, as the code already names the
        // kitchen.
        await("stations") { viewModel.stateFlow.value.stations.isNotEmpty() }
        // Order matters, because station-2 is picked below by index 1.
        assertEquals(listOf("station-1", "station-2"), viewModel.stateFlow.value.stations.map { it.id })

        viewModel.onUiEvent(ActivationAction.StationSelected(viewModel.stateFlow.value.stations[1]))
        viewModel.onUiEvent(ActivationAction.Confirm.INSTANCE)
        await("activation") { ActivationState.Activated.INSTANCE in effects }
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // The saved id shows that the second row, not the first, was activated.
        assertEquals("station-2", prefs.getString("STATION_ID", null))
    }
}
