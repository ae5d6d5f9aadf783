package com.dradanex.kds.ui

import backend.BackendServer
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * With AUTO_START_MODE ENABLED on the backend, Home starts the eligible KOTs by itself, and a new one sounds the alert
 * for its set duration. Alone in its class (so in its
 * own JVM): Home's view models come from a static factory that keeps the first test's application and its prefs.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAutoStartTest {
    private lateinit var server: BackendServer
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun stop() {
        stopHomePolling()
        scope.cancel()
        server.stop()
    }

    @Test
    fun autoStartModeEnabledStartsTheEligibleKotsByThemselvesAndANewOnesAlertSoundsForItsDuration() {
        val data = JsonParser.parseString(File("stubs/data/backend.json").readText()).asJsonObject
        data.getAsJsonArray("autoStartModes").map { it.asJsonObject }.first { it["locationId"].asString == "kitchen-1" }
            .apply { addProperty("autoStartMode", "ENABLED"); addProperty("autoStartSoundDurationInSeconds", 1) }
        server = startBackend(File.createTempFile("backend", ".json").apply { writeText(data.toString()); deleteOnExit() })
        val context = RuntimeEnvironment.getApplication()

        activateForCloud(scope)
        val prefs = context.getSharedPreferences(context.packageName, android.content.Context.MODE_PRIVATE)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()

        // Home fetches the mode from the backend at start and every 30 s after; the live tab starts
        // the eligible KOTs when its list changes or it comes back to the front.
        await("the auto-start mode", 45_000) { prefs.getString("AUTO_START_MODE", "") == "ENABLED" }
        home.pause().resume()
        await("kot-1 and kot-2 started by themselves") { kot("kot-1")?.status == "IN_PROGRESS" && kot("kot-2")?.status == "IN_PROGRESS" }

        // A new KOT sounds the alert, looping, for the backend's sound duration (1 s here) instead of raising the
        // banner's pulse, and starts by itself too.
        val viewModel = home.get().javaClass.getMethod("getHomeViewModel").invoke(home.get()) as app.kds.viewmodel.StationKotViewModel
        server.admin("POST", "admin/kots", """{"id": "kot-3", "originalId": "kot-3", "orderId": "order-1003", "orderExternalId": "EXT-1003",
            "eligibleStationIds": ["station-1"], "brandInfo": {"id": "brand-1", "name": "Burger Bros"},
            "items": [{"id": "item-4", "menuItemId": "menu-burger", "menuItemName": "Classic Burger", "quantity": 1}]}""")
        await("the looping alert") { viewModel.player?.let { it.isPlaying && it.isLooping } == true }
        await("the alert stopped after its second") { viewModel.player!!.isPlaying.not() }
        await("kot-3 started by itself") { kot("kot-3")?.status == "IN_PROGRESS" }
    }
}
