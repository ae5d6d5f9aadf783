package com.dradanex.kds.ui

import android.os.Looper
import android.provider.Settings
import activation2.ActivationViewModel
import app.activation.ActivationAction
import app.activation.ActivationState
import app.converter.KdsDatabaseHolder
import backend.BackendServer
import com.dradanex.kds.R
import com.dradanex.kds.db.model.stationkot.OrderSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.util.Collections

/** Home after a real activation: the backend's live KOTs reach the Kot table and the live tab's cards. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var server: BackendServer
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        server = BackendServer.start(0, File("stubs/data/backend.json"))
        System.setProperty("kds.backend.url", "http://127.0.0.1:" + server.port)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "tablet-1")
        // Robolectric's player plays any sound (R.raw.alert) for a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun activate() {
        val viewModel = ActivationViewModel(RuntimeEnvironment.getApplication())
        val effects = Collections.synchronizedList(mutableListOf<ActivationState>())
        scope.launch { viewModel.uiEffects.collect { effects.add(it) } }
        viewModel.onUiEvent(ActivationAction.EmailChanged("chef@example.com"))
        viewModel.onUiEvent(ActivationAction.PasswordChanged("Kitchen#2024"))
        viewModel.onUiEvent(ActivationAction.Dismissed.INSTANCE)
        await("kitchens") { viewModel.stateFlow.value.kitchens.isNotEmpty() }
        viewModel.onUiEvent(ActivationAction.KitchenSelected(viewModel.stateFlow.value.kitchens.first { it.actCode == "kitchen-1" }))
        await("stations") { viewModel.stateFlow.value.stations.isNotEmpty() }
        viewModel.onUiEvent(ActivationAction.StationSelected(viewModel.stateFlow.value.stations.first { it.id == "station-1" }))
        viewModel.onUiEvent(ActivationAction.Confirm.INSTANCE)
        await("activation") { ActivationState.Activated.INSTANCE in effects }
    }

    @Test
    fun liveKotsArriveFromTheBackend() {
        activate()
        // The cloud source (the app stores it when the source mode is chosen; unset means the local POS link).
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName, android.content.Context.MODE_PRIVATE).edit()
            .putString("ORDER_SOURCE_TYPE", OrderSourceType.ORDER_SDK.type).commit()
        val home: android.app.Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        await("the snapshot in the Kot table") {
            runBlocking { KdsDatabaseHolder.database.printerDao.observePendingKots().first() }.size == 2
        }
        await("the live cards") {
            (home.findViewById<android.view.ViewGroup>(R.id.rvLiveOrders)?.childCount ?: 0) == 2
        }
        assertEquals(setOf("kot-1", "kot-2"),
            runBlocking { KdsDatabaseHolder.database.printerDao.observePendingKots().first() }.map { it.id }.toSet())
    }
}
