package com.dradanex.local_communicator_sdk

import app.processor.LocalKotManager
import backend.BackendServer
import com.dradanex.kds.R
import com.dradanex.kds.ui.HomeActivity
import com.dradanex.kds.ui.activateForLocalPos
import com.dradanex.kds.ui.connectPos
import com.dradanex.kds.ui.liveCard
import com.dradanex.kds.ui.pendingKots
import com.dradanex.kds.ui.await
import com.dradanex.kds.ui.fragments
import com.dradanex.kds.ui.stopHomePolling
import com.dradanex.kds.ui.startBackend
import com.dradanex.local_communicator_sdk.utils.LocalCommUtil
import java.io.File
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import pos.PosPeer

/** Home after a real activation with the local POS link (ORDER_SOURCE_TYPE unset): the SDK against the POS stand-in. */
@RunWith(RobolectricTestRunner::class)
// a kitchen tablet: room for the POS cards beside the cloud ones the app polls while no POS is connected
@Config(qualifiers = "w1280dp-h800dp-land")
class LocalPosTest {
    private lateinit var server: BackendServer
    private lateinit var pos: PosPeer
    /**
     * Nullable so that stop also works for a test that never opens Home.
     */
    private var home: ActivityController<HomeActivity>? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        server = startBackend()
        pos = PosPeer.start("kitchen-1")
    }

    @After
    fun stop() {
        home?.pause()?.stop()?.destroy()
        // the SDK is one per process: stopped as the app stops it, so the next Home starts it afresh
        LocalKotManager.stop()
        stopHomePolling()
        scope.cancel()
        pos.stop()
        server.stop()
    }

    private fun openHome(): android.app.Activity {
        // Activation runs first, so Home starts with a saved login and the local POS setting in
        // place.
        activateForLocalPos(scope)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        return home!!.get()
    }

    /**
     * The port is read from the SDK on each call.
     */
    private fun kdsUrl() = "http://127.0.0.1:" + LocalCommUtil.getServerPort()

    /**
     * Lists the paths the peer received, in the order they arrived.
     */
    private fun paths() = pos.received().map { it.get("path").asString }

    private fun publish(home: android.app.Activity) {
        connectPos(pos)
        // Waits first for the rows in the database and then for the rendered cards, since a card
        // can only show once its row exists.
        pos.publish(kdsUrl(), PosPeer.kots(File("stubs/data/pos-kots.json")))
        await("the POS KOTs in the Kot table") { pendingKots().map { it.id }.containsAll(listOf("pos-kot-1", "pos-kot-2")) }
        await("the live cards") { liveCard(home, "POS-2001") != null && liveCard(home, "POS-2002") != null }
    }

    @Test
    fun homeStartsTheServer() {
        // Counts as listening when a TCP connection opens; the socket is closed at once.
        val listening = { runCatching { Socket("127.0.0.1", LocalCommUtil.getServerPort()).close() }.isSuccess }
        // Nothing listens before Home opens, which shows that Home is what starts the server.
        assertFalse(listening())
        openHome()
        await("the SDK server", done = listening)
    }

    @Test
    fun thePosAddedByHandConnects() {
        openHome()
        connectPos(pos)
        // The connect handshake is exactly /meta followed by /device/connect, with no other
        // request.
        assertEquals(listOf("/meta", "/device/connect"), paths())
        val devices = runBlocking(Dispatchers.IO) { LocalCommunicationManager.getConnectedDeviceList() }
        assertEquals(listOf(pos.port), devices.map { it.hostInfoUiModel.port })
    }

    @Test
    fun aPublishedKotShowsOnTheLiveTab() {
        publish(openHome())
    }

    @Test
    fun startingAKotTellsThePos() {
        val home = openHome()
        publish(home)
        // The card for order POS-2001; the assertions below show that it carries pos-kot-1.
        val main = liveCard(home, "POS-2001")!!.findViewById<android.widget.TextView>(R.id.btnMain)!!
        await("the Start button") { main.text == home.getString(R.string.start_button_title) }
        main.performClick()
        await("the POS told") { "/kot/start" in paths() }
        val start = pos.received().first { it.get("path").asString == "/kot/start" }
        assertEquals("pos-kot-1", start.getAsJsonObject("body").get("kotId").asString)
    }

    @Test
    fun aRequestTheKdsCannotReadIsRefused() {
        val home = openHome()
        publish(home)
        // A kotId that is an object, not a string, cannot be read as a start request.
        val unreadable = com.google.gson.JsonObject().apply { add("kotId", com.google.gson.JsonObject()) }
        // send throws an IOException when the KDS answers 400, and the KOT it names keeps its
        // PENDING status.
        val refused = org.junit.Assert.assertThrows(java.io.IOException::class.java) { pos.send(kdsUrl(), "/kot/start", unreadable) }
        assertEquals(true, refused.message!!.contains("answered 400"))
        assertEquals("PENDING", pendingKots().first { it.id == "pos-kot-1" }.status)
    }

    @Test
    fun holdingAnOrderKeepsItsCancelledItemCancelled() {
        val home = openHome()
        publish(home)
        // Reads the row fresh on each call; single fails when there is no such row or more than
        // one.
        fun kot1() = runBlocking { app.converter.KdsDatabaseHolder.database.kotDao.findKotsByIds(listOf("pos-kot-1")) }.single()
        fun items() = kot1().items!!.associate { it.id to it.status }
        // The cancel names the item's unique id pos-item-2-u1, while statuses are keyed by the
        // item id pos-item-2.
        pos.send(kdsUrl(), "/kot/item/cancel", com.google.gson.JsonParser.parseString("""{"kotId": "pos-kot-1", "itemUniqueIds": ["pos-item-2-u1"]}""").asJsonObject)
        await("the fries cancelled") { items()["pos-item-2"] == "CANCELLED" }
        pos.send(kdsUrl(), "/order/hold", com.google.gson.JsonParser.parseString("""{"kotIds": ["pos-kot-1"]}""").asJsonObject)
        await("the order on hold") { kot1().status == "ORDER_ON_HOLD" }
        // Holding the order sets its other items to ON_HOLD and leaves the cancelled item as it
        // was.
        assertEquals(mapOf("pos-item-1" to "ON_HOLD", "pos-item-2" to "CANCELLED"), items())
    }

    /**
     * Searches the given list (the live list by default) for the card whose orderIdTextView shows
     * POS-2001 and returns its view with the given id; returns null while the list or the card is
     * missing, so await can keep polling.
     */
    private fun button(home: android.app.Activity, id: Int, list: Int = R.id.rvLiveOrders): android.widget.TextView? {
        val grid = home.findViewById<android.view.ViewGroup>(list) ?: return null
        return (0 until grid.childCount).map { grid.getChildAt(it) }
            .firstOrNull { it.findViewById<android.widget.TextView>(R.id.orderIdTextView)?.text == "POS-2001" }?.findViewById(id)
    }

    /**
     * Takes the body of the most recent request sent to that path.
     */
    private fun bodyOf(path: String) = pos.received().last { it.get("path").asString == path }.getAsJsonObject("body")

    private fun startKot1(home: android.app.Activity) {
        publish(home)
        await("the Start button") { button(home, R.id.btnMain)?.text == home.getString(R.string.start_button_title) }
        button(home, R.id.btnMain)!!.performClick()
        await("the POS told of the start") { "/kot/start" in paths() }
    }

    @Test
    fun completingAKotTellsThePos() {
        val home = openHome()
        startKot1(home)
        // Once the KOT has started, its main button turns into Complete.
        await("the Complete button") { button(home, R.id.btnMain)?.text == home.getString(R.string.complete_button_title) }
        button(home, R.id.btnMain)!!.performClick()
        await("the POS told of the completion") { "/kot/complete" in paths() }
        assertEquals("pos-kot-1", bodyOf("/kot/complete").get("kotId").asString)
    }

    @Test
    fun holdingAndResumingAKotTellThePos() {
        val home = openHome()
        startKot1(home)
        await("the Hold button") { button(home, R.id.btnHold)?.isShown == true }
        button(home, R.id.btnHold)!!.performClick()
        lateinit var dialog: androidx.fragment.app.Fragment
        await("the hold dialog") {
            // The dialog is matched by class name among the fragments, and the wait lasts until
            // its view exists.
            fragments((home as androidx.fragment.app.FragmentActivity).supportFragmentManager)
                .firstOrNull { it.javaClass.name == "app.onhold.OnHoldOrderDialog" && it.view != null }?.also { dialog = it } != null
        }
        // A reason is chosen before the confirm button is pressed.
        dialog.requireView().findViewById<android.widget.RadioButton>(R.id.rbEquipmentFailure)!!.isChecked = true
        dialog.requireView().findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        await("the POS told of the hold") { "/kot/hold" in paths() }
        assertEquals("pos-kot-1", bodyOf("/kot/hold").getAsJsonArray("kotIds")[0].asString)

        // Switches to the on-hold list, where the Resume button is then searched for.
        home.findViewById<android.view.View>(R.id.tvBtnOnHold)!!.performClick()
        await("the Resume button") { button(home, R.id.btnMain, R.id.rvOnHoldOrders)?.text == home.getString(R.string.resume_button_title) }
        button(home, R.id.btnMain, R.id.rvOnHoldOrders)!!.performClick()
        await("the POS told of the resume") { "/kot/resume" in paths() }
        assertEquals("pos-kot-1", bodyOf("/kot/resume").get("kotId").asString)
    }
}
