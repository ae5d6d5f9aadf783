package com.dradanex.kds.ui

import activation2.ActivationViewModel
import android.os.Looper
import android.view.View
import app.activation.ActivationAction
import app.activation.ActivationState
import app.adapter.KotWaitingClickListener
import app.processor.KotSyncManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections

/** Idles the main looper until done() holds, for at most millis. */
fun await(what: String, millis: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Every fragment under the manager, nested ones included. */
fun fragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** Calls one of the backend stand-in's routes (its admin routes act as the kitchen's other side) and returns the answer. */
fun BackendServer.admin(method: String, path: String, body: String? = null): String {
    val connection = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
    connection.requestMethod = method
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    return connection.inputStream.use { it.readBytes().decodeToString() }
}

/**
 * Signs in as chef@example.com and activates station-1 of kitchen-1 through the login screen's view model, against
 * the backend stand-in that kds.backend.url names; the tests that open Home start from here.
 */
fun activateStation(scope: CoroutineScope) {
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

/**
 * Home's poll loop outlives its test (the view model stays registered in KotSyncManager), and the backend URL is
 * read per request: stop the last Home's loop so that the next test's stand-in and database see only their own Home.
 */
fun stopHomePolling() {
    val manager = runCatching { KotSyncManager.stationKotViewModel.pollingEventManager }.getOrNull() ?: return
    manager.active = false
    manager.executor.shutdownNow()
}

/**
 * The status of the KOT that a card's main button acts on: the one its click listener took when the card was last
 * bound, which can lag behind the Kot table (a card bound before the KOT was acknowledged does not start it).
 */
fun boundStatus(button: View): String? {
    val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(button) ?: return null
    val listener = info.javaClass.getDeclaredField("mOnClickListener").apply { isAccessible = true }.get(info)
    return (listener as? KotWaitingClickListener)?.kot?.status
}
