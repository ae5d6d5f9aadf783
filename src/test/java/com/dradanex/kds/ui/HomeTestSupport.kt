package com.dradanex.kds.ui

import activation2.ActivationViewModel
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.activation.ActivationAction
import app.activation.ActivationState
import app.adapter.KotWaitingClickListener
import app.processor.KotSyncManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.converter.KdsDatabaseHolder
import com.dradanex.kds.R
import com.dradanex.kds.adapter.KotListAdapter
import backend.BackendServer
import com.dradanex.kds.db.model.stationkot.OrderSourceType
import com.dradanex.local_communicator_sdk.LocalCommunicationManager
import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.model.ui.HostInfoUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import pos.PosPeer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import org.junit.Assert.assertEquals

/**
 * The backend stand-in on a free port with the app pointed at it, the device's id (the stand-in knows tablet-1) and a
 * player that plays any sound (R.raw.alert) for a second.
 */
fun startBackend(data: File = File("stubs/data/backend.json")): BackendServer {
    val server = BackendServer.start(0, data)
    System.setProperty("kds.backend.url", "http://127.0.0.1:" + server.port)
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "tablet-1")
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    return server
}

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

/** activateStation, then the cloud source (the app stores it when the source mode is chosen; unset means the local POS link). */
fun activateForCloud(scope: CoroutineScope) {
    activateStation(scope)
    val context = RuntimeEnvironment.getApplication()
    context.getSharedPreferences(context.packageName, android.content.Context.MODE_PRIVATE).edit()
        .putString("ORDER_SOURCE_TYPE", OrderSourceType.ORDER_SDK.type).commit()
}

/** activateStation, then no order source stored: the local POS link. */
fun activateForLocalPos(scope: CoroutineScope) {
    activateStation(scope)
    val context = RuntimeEnvironment.getApplication()
    context.getSharedPreferences(context.packageName, android.content.Context.MODE_PRIVATE).edit().remove("ORDER_SOURCE_TYPE").commit()
}

/** The POS peer added by hand, as the settings' connect form does, and connected. */
fun connectPos(pos: PosPeer) {
    val result = Collections.synchronizedList(mutableListOf<String>())
    LocalCommunicationManager.connectManually("127.0.0.1", pos.port, object : ConnectionRequestListener {
        override fun onFailure(hostInfoUiModel: HostInfoUiModel?, str: String) { result.add("failed: $str") }
        override fun onSuccess(hostInfoUiModel: HostInfoUiModel) { result.add("connected") }
    })
    await("the POS connected") { result.isNotEmpty() }
    assertEquals(listOf("connected"), result)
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

/** The KOT as the Kot table holds it. */
fun kot(id: String) = runBlocking { KdsDatabaseHolder.database.kotDao.findKotById(id) }

/** The station's pending KOTs in the Kot table. */
fun pendingKots() = runBlocking { KdsDatabaseHolder.database.kotDao.observePendingKots().first() }

/** The live grid's card of the order, if it is laid out. */
fun liveCard(home: Activity, orderExternalId: String): View? {
    val grid = home.findViewById<ViewGroup>(R.id.rvLiveOrders) ?: return null
    return (0 until grid.childCount).map { grid.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.orderIdTextView)?.text == orderExternalId }
}

/** The card of the order in a grid (the live one unless named), scrolled into view. */
fun card(home: Activity, orderExternalId: String, list: Int = R.id.rvLiveOrders): View {
    val grid = home.findViewById<RecyclerView>(list)!!
    grid.scrollToPosition((grid.adapter as KotListAdapter).currentList.indexOfFirst { it.orderExternalId == orderExternalId }.coerceAtLeast(0))
    shadowOf(Looper.getMainLooper()).idle()
    return (0 until grid.childCount).map { grid.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.orderIdTextView)!!.text == orderExternalId }
}

fun mainButton(home: Activity, orderExternalId: String) = card(home, orderExternalId).findViewById<TextView>(R.id.btnMain)!!

fun showsMain(home: Activity, orderExternalId: String, title: Int) =
    runCatching { mainButton(home, orderExternalId).text == home.getString(title) }.getOrDefault(false)

/** Taps the card's Start once the card is bound to the acknowledged KOT, and waits for it in progress. */
fun startKot(home: Activity, orderExternalId: String, id: String) {
    await("$orderExternalId's Start button") {
        kot(id)?.status == "PENDING" && showsMain(home, orderExternalId, R.string.start_button_title) && boundStatus(mainButton(home, orderExternalId)) == "PENDING"
    }
    mainButton(home, orderExternalId).performClick()
    await("$id in progress") { kot(id)?.status == "IN_PROGRESS" }
    await("$orderExternalId's Complete button") { showsMain(home, orderExternalId, R.string.complete_button_title) }
}

/** The view of the shown fragment of that class, if any. */
fun shown(home: FragmentActivity, name: String): View? =
    fragments(home.supportFragmentManager).firstOrNull { it.javaClass.name == name && it.view != null }?.view

/**
 * Holds the order's card for a missing ingredient, its brioche bun, and returns the warning that names the other
 * orders needing it.
 */
fun holdForMissingBun(home: FragmentActivity, orderExternalId: String): View {
    card(home, orderExternalId).findViewById<View>(R.id.btnHold)!!.performClick()
    await("the hold dialog") { shown(home, "app.onhold.OnHoldOrderDialog") != null }
    val hold = shown(home, "app.onhold.OnHoldOrderDialog")!!
    hold.findViewById<android.widget.RadioButton>(R.id.rbMissingIngredients)!!.isChecked = true
    val ingredients = hold.findViewById<RecyclerView>(R.id.rvMissingIngredients)!!
    await("the ingredients") { ingredients.childCount == 2 }
    (0 until ingredients.childCount).map { ingredients.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvIngredient)!!.text == "Brioche bun" }
        .findViewById<View>(R.id.cbIngredient)!!.performClick()
    hold.findViewById<View>(R.id.btnConfirm)!!.performClick()
    await("the missing-ingredient warning") { shown(home, "app.missing.MissingIngredientDialog") != null }
    return shown(home, "app.missing.MissingIngredientDialog")!!
}
