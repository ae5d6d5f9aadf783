package com.dradanex.kds.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.kds.viewmodel.StationKotViewModel
import app.processor.LocalKotManager
import app.ui.NetworkNotFoundDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.dradanex.kds.R
import com.dradanex.local_communicator_sdk.LocalCommunicationManager
import com.dradanex.local_communicator_sdk.listeners.ConnectionRequestListener
import com.dradanex.local_communicator_sdk.model.ui.HostInfoUiModel
import com.dradanex.local_communicator_sdk.utils.LocalCommUtil
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetwork
import pos.PosPeer
import ui.base.UiEvent
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Collections

/** Home with the local POS link: orders the POS changes raise the live-order notice and the updates dialog; a lost network shows its dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class ChangedOrdersTest {
    private lateinit var server: BackendServer
    private lateinit var pos: PosPeer
    private var controller: ActivityController<HomeActivity>? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        server = startBackend()
        pos = PosPeer.start("kitchen-1")
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        controller?.pause()?.stop()?.destroy()
        LocalKotManager.stop()
        stopHomePolling()
        scope.cancel()
        pos.stop()
        server.stop()
    }

    private fun openHome(): FragmentActivity {
        activateForLocalPos(scope)
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        return controller!!.get() as FragmentActivity
    }

    private fun shown(home: FragmentActivity, name: String): Fragment? =
        fragments(home.supportFragmentManager).firstOrNull { it.javaClass.name == name && it.view != null }

    /** The POS sends a request to the KDS's SDK server, with its host_info and meta_data headers. */
    private fun posSends(path: String, body: String) {
        val connection = URL("http://127.0.0.1:${LocalCommUtil.getServerPort()}$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
        connection.setRequestProperty("host_info", """{"host":"127.0.0.1","port":${pos.port}}""")
        connection.setRequestProperty("meta_data", pos.metaData.toString())
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    private fun startedPosKot(home: FragmentActivity) {
        val result = Collections.synchronizedList(mutableListOf<String>())
        LocalCommunicationManager.connectManually("127.0.0.1", pos.port, object : ConnectionRequestListener {
            override fun onFailure(hostInfoUiModel: HostInfoUiModel?, str: String) { result.add("failed: $str") }
            override fun onSuccess(hostInfoUiModel: HostInfoUiModel) { result.add("connected") }
        })
        await("the POS connected") { result.isNotEmpty() }
        pos.publish("http://127.0.0.1:" + LocalCommUtil.getServerPort(), PosPeer.kots(File("stubs/data/pos-kots.json")))
        await("the live card") { liveCard(home, "POS-2001") != null }
        // started, its changes need the cook's notice
        val main = liveCard(home, "POS-2001")!!.findViewById<TextView>(R.id.btnMain)!!
        await("the Start button") { main.text == home.getString(R.string.start_button_title) }
        main.performClick()
        await("pos-kot-1 started") { liveCard(home, "POS-2001")!!.findViewById<TextView>(R.id.btnMain)!!.text != home.getString(R.string.start_button_title) }
    }

    @Test
    fun eachChangedOrderRaisesTheLiveOrderNotice() {
        val home = openHome()
        startedPosKot(home)
        val item = JsonParser.parseString(File("stubs/data/pos-kots.json").readText()).asJsonObject.getAsJsonArray("kots")[0]
            .asJsonObject.getAsJsonObject("items").getAsJsonArray("station-1")[1].asJsonObject
        item.addProperty("id", "pos-item-9")
        item.addProperty("uniqueItemId", "pos-item-9-u1")
        val notice = home.findViewById<View>(R.id.stack3)!!
        val count = notice.findViewById<TextView>(R.id.tvPendingCount)!!
        val changes = listOf(
            "/kot/item/add" to """{"kotId":"pos-kot-1","items":[$item]}""",
            "/kot/item/increase" to """{"kotId":"pos-kot-1","quantityUpdateItems":[{"id":"pos-item-1-u1","quantity":1}]}""",
            "/kot/item/decrease" to """{"kotId":"pos-kot-1","quantityUpdateItems":[{"id":"pos-item-1-u1","quantity":1}]}""",
            "/kot/item/hold" to """{"kotId":"pos-kot-1","itemUniqueIds":["pos-item-1-u1"]}""",
            "/kot/item/resume" to """{"kotId":"pos-kot-1","itemUniqueIds":["pos-item-1-u1"]}""",
            "/kot/item/cancel" to """{"kotId":"pos-kot-1","itemUniqueIds":["pos-item-2-u1"]}""")
        changes.forEachIndexed { index, (path, body) ->
            posSends(path, body)
            await("the notice after $path") { notice.visibility == View.VISIBLE && count.text.toString() == "${index + 1}" }
        }
    }

    @Test
    fun tappingTheNoticeOpensTheUpdatesDialogWithTheKotsPage() {
        val home = openHome()
        startedPosKot(home)
        // Robolectric ends an endless animation after one repeat: holding its frames keeps the notice pulsing until tapped
        ShadowChoreographer.setPaused(true)
        posSends("/kot/item/hold", """{"kotId":"pos-kot-1","itemUniqueIds":["pos-item-1-u1"]}""")
        val notice = home.findViewById<View>(R.id.stack3)!!
        await("the live-order notice") { notice.visibility == View.VISIBLE }
        notice.performClick()
        ShadowChoreographer.setPaused(false)
        await("the updates dialog") { shown(home, "ralrenix.RalreNixDialogFragment") != null }
        val pager = shown(home, "ralrenix.RalreNixDialogFragment")!!.requireView().findViewById<ViewPager2>(R.id.kotUpdateViewPager)!!
        assertEquals(1, pager.adapter!!.itemCount)
        // the dialog's window gets no layout pass under Robolectric: give the pager the tablet's size
        await("the change page") {
            val size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
            pager.measure(size, size)
            pager.layout(0, 0, 800, 800)
            shown(home, "ralrenix.KotUpdateFragment") != null
        }
        val page = shown(home, "ralrenix.KotUpdateFragment")!!.requireView()
        assertTrue(page.findViewById<TextView>(R.id.kotUpdate_orderId)!!.text.contains("POS-2001"))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.kotUpdate_onHoldItemTv)!!.visibility)
        // "got it" on the last page closes the dialog and Home refreshes its list (the dishes panel)
        val homeViewModel = home.javaClass.getMethod("getHomeViewModel").invoke(home) as StationKotViewModel
        val events = Collections.synchronizedList(mutableListOf<UiEvent?>())
        homeViewModel.uiState.observeForever { events.add(it) }
        events.clear()
        page.findViewById<View>(R.id.kotUpdate_btnGotIt)!!.performClick()
        // the dialog window's pending layout pass holds back the main queue until a frame runs: let the clock reach it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        await("the dialog closed") { home.supportFragmentManager.findFragmentByTag("RalreNixManagerDialog") == null }
        await("the refreshed list") { events.any { it is UiEvent.ShowDishes } }
    }

    @Test
    fun aLostNetworkShowsItsDialog() {
        val home = openHome()
        val connectivity = shadowOf(home.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.setDefaultNetworkActive(false)
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.toList().forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        await("the no-network dialog") {
            (home.supportFragmentManager.findFragmentByTag(NetworkNotFoundDialogFragment.TAG) as NetworkNotFoundDialogFragment?)?.dialog?.isShowing == true
        }
    }
}
