/*
 * Drives Home in a landscape tablet configuration against a backend server and a local POS peer
 * named "kitchen-1". The POS publishes its KOTs to the KDS's local SDK server, the test starts
 * them from their cards, then the POS posts item changes while the test waits for the live-order
 * notice, the updates dialog and the refreshed cards. A fresh server and peer start before each
 * test, and everything is torn down afterwards, the activity first. Checks poll with await because
 * the changes travel over HTTP and run in coroutines on other threads, and a lost network is
 * simulated through the shadowed ConnectivityManager.
 */
package com.dradanex.kds.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.kds.viewmodel.StationKotViewModel
import app.processor.LocalKotManager
import app.processor.syncKotsCoroutine
import app.ui.NetworkNotFoundDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.dradanex.kds.R
import com.dradanex.local_communicator_sdk.LocalCommunicationManager
import com.dradanex.local_communicator_sdk.listeners.SyncStatusListener
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.utils.LocalCommUtil
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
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
import java.time.Duration
import java.util.Collections

/** Home with the local POS link: orders the POS changes raise the live-order notice and the updates dialog; a lost network shows its dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class ChangedOrdersTest {
    private lateinit var server: BackendServer
    private lateinit var pos: PosPeer
    /**
     * Null until openHome runs, so stop skips the activity teardown when a test fails before
     * opening Home.
     */
    private var controller: ActivityController<HomeActivity>? = null
    /**
     * IO scope handed to activateForLocalPos; cancelling it in stop ends any work launched in it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        server = startBackend()
        pos = PosPeer.start("kitchen-1")
    }

    @After
    fun stop() {
        // Clears the frame pause that the dialog test sets, in case that test failed before
        // clearing it.
        ShadowChoreographer.setPaused(false)
        // The activity goes down first, before the local KOT manager, the polling, the scope and
        // both servers it uses are stopped.
        controller?.pause()?.stop()?.destroy()
        LocalKotManager.stop()
        stopHomePolling()
        scope.cancel()
        pos.stop()
        server.stop()
    }

    private fun openHome(): FragmentActivity {
        activateForLocalPos(scope)
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist when the test reads them.
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        return controller!!.get() as FragmentActivity
    }

    /**
     * Matches the fully qualified class name given as a string, and only fragments whose view has
     * been created, so a fragment still being added does not count.
     */
    private fun shown(home: FragmentActivity, name: String): Fragment? =
        fragments(home.supportFragmentManager).firstOrNull { it.javaClass.name == name && it.view != null }

    /** The POS sends a change to the KDS's SDK server, and makes it to the KOT it keeps. */
    private fun posSends(path: String, body: String) {
        // The SDK server listens on loopback at the port LocalCommUtil reports; parseString throws
        // if the body is not valid JSON.
        pos.send("http://127.0.0.1:${LocalCommUtil.getServerPort()}", path, JsonParser.parseString(body).asJsonObject)
    }

    /** The POS's KOTs published and started from their cards: their changes need the cook's notice. */
    private fun startedPosKots(home: FragmentActivity, vararg orders: String) {
        // The connection comes first, then the publish; the KOTs come from the same stub file that
        // addedItem copies from.
        connectPos(pos)
        pos.publish("http://127.0.0.1:" + LocalCommUtil.getServerPort(), PosPeer.kots(File("stubs/data/pos-kots.json")))
        // Orders are started in the given order. Each one waits for its card, then for the Start
        // label, then for the label to change after the click, which shows the start went through.
        for (order in orders) {
            await("$order's live card") { liveCard(home, order) != null }
            val main = liveCard(home, order)!!.findViewById<TextView>(R.id.btnMain)!!
            await("$order's Start button") { main.text == home.getString(R.string.start_button_title) }
            main.performClick()
            await("$order started") { liveCard(home, order)!!.findViewById<TextView>(R.id.btnMain)!!.text != home.getString(R.string.start_button_title) }
        }
    }

    /** An item that the POS adds: the fries' copy under new ids and a name of its own, marked as added. */
    private fun addedItem(name: String): String {
        // Takes the first KOT's "station-1" item list and the entry at index 1 in it.
        val item = JsonParser.parseString(File("stubs/data/pos-kots.json").readText()).asJsonObject.getAsJsonArray("kots")[0]
            .asJsonObject.getAsJsonObject("items").getAsJsonArray("station-1")[1].asJsonObject
        // Overwriting both ids keeps the added item apart from the one it was copied from;
        // itemChangeType marks it as an addition.
        item.addProperty("id", "pos-item-9")
        item.addProperty("uniqueItemId", "pos-item-9-u1")
        item.addProperty("name", name)
        item.addProperty("itemChangeType", "ADDED")
        return item.toString()
    }

    /** A section's rows as they show: the row's kind, its mark (the quantity where it has one) and its text. */
    private fun rows(page: View, list: Int): List<String> {
        // childCount counts only the rows the RecyclerView has laid out, not every adapter item,
        // which is why the pages are measured and laid out before they are read.
        val rows = page.findViewById<RecyclerView>(list)!!
        // Empty texts are dropped before joining, so a row with no action mark still reads
        // "DecreasedKotViewHolder 1 Classic Burger" with single spaces.
        return (0 until rows.childCount).map { rows.getChildAt(it) }.map { row ->
            listOf(rows.getChildViewHolder(row).javaClass.simpleName, row.findViewById<TextView>(R.id.kotUpdate_actionTypeInfo)!!.text,
                row.findViewById<TextView>(R.id.kotUpdate_itemCountAndName)!!.text).filter { it.isNotEmpty() }.joinToString(" ")
        }
    }

    /** The card's dishes as they show: "2x Classic Burger". */
    private fun dishes(home: FragmentActivity, order: String): List<String> {
        // Reads only laid-out rows, each as count, a space, then name; for example "2x Caesar
        // Salad".
        val menu = liveCard(home, order)!!.findViewById<RecyclerView>(R.id.rvMenu)!!
        return (0 until menu.childCount).map { menu.getChildAt(it) }
            .map { "${it.findViewById<TextView>(R.id.tvCount)!!.text} ${it.findViewById<TextView>(R.id.tvName)!!.text}" }
    }

    @Test
    fun eachChangedOrderRaisesTheLiveOrderNotice() {
        val home = openHome()
        startedPosKots(home, "POS-2001")
        val notice = home.findViewById<View>(R.id.stack3)!!
        val count = notice.findViewById<TextView>(R.id.tvPendingCount)!!
        // One change of each of the six kinds, all on pos-kot-1; the increase and the decrease
        // touch the same item.
        val changes = listOf(
            "/kot/item/add" to """{"kotId":"pos-kot-1","items":[${addedItem("Fries")}]}""",
            "/kot/item/increase" to """{"kotId":"pos-kot-1","quantityUpdateItems":[{"id":"pos-item-1-u1","quantity":1}]}""",
            "/kot/item/decrease" to """{"kotId":"pos-kot-1","quantityUpdateItems":[{"id":"pos-item-1-u1","quantity":1}]}""",
            "/kot/item/hold" to """{"kotId":"pos-kot-1","itemUniqueIds":["pos-item-1-u1"]}""",
            "/kot/item/resume" to """{"kotId":"pos-kot-1","itemUniqueIds":["pos-item-1-u1"]}""",
            "/kot/item/cancel" to """{"kotId":"pos-kot-1","itemUniqueIds":["pos-item-2-u1"]}""")
        changes.forEachIndexed { index, (path, body) ->
            posSends(path, body)
            // The count rises by one per change, not per distinct item: after the third change, a
            // decrease on the item just increased, it must read "3".
            await("the notice after $path") { notice.visibility == View.VISIBLE && count.text.toString() == "${index + 1}" }
        }
    }

    @Test
    fun tappingTheNoticeOpensTheUpdatesDialogWithAPagePerKotAndASyncKeepsTheChanges() {
        val home = openHome()
        startedPosKots(home, "POS-2001", "POS-2002")
        val notice = home.findViewById<View>(R.id.stack3)!!
        val count = notice.findViewById<TextView>(R.id.tvPendingCount)!!
        // Five changes on pos-kot-1, where the second item is held, resumed and then cancelled,
        // plus one increase on pos-kot-2.
        val changes = listOf(
            "/kot/item/add" to """{"kotId":"pos-kot-1","items":[${addedItem("Onion Rings")}]}""",
            "/kot/item/decrease" to """{"kotId":"pos-kot-1","quantityUpdateItems":[{"id":"pos-item-1-u1","quantity":1}]}""",
            "/kot/item/hold" to """{"kotId":"pos-kot-1","itemUniqueIds":["pos-item-2-u1"]}""",
            "/kot/item/resume" to """{"kotId":"pos-kot-1","itemUniqueIds":["pos-item-2-u1"]}""",
            "/kot/item/cancel" to """{"kotId":"pos-kot-1","itemUniqueIds":["pos-item-2-u1"]}""",
            "/kot/item/increase" to """{"kotId":"pos-kot-2","quantityUpdateItems":[{"id":"pos-item-3-u1","quantity":1}]}""")
        changes.forEachIndexed { index, (path, body) ->
            // Robolectric ends an endless animation after one repeat: holding its frames keeps the notice pulsing until tapped
            ShadowChoreographer.setPaused(index == changes.size - 1)
            posSends(path, body)
            await("the notice after $path") { notice.visibility == View.VISIBLE && count.text.toString() == "${index + 1}" }
        }
        // The tap happens while frames are still paused; releasing them next lets the dialog's
        // frames run.
        notice.performClick()
        ShadowChoreographer.setPaused(false)
        await("the updates dialog") { shown(home, "ralrenix.RalreNixDialogFragment") != null }
        val pager = shown(home, "ralrenix.RalreNixDialogFragment")!!.requireView().findViewById<ViewPager2>(R.id.kotUpdateViewPager)!!
        // Six changes across two KOTs give two pages, one per KOT.
        assertEquals(2, pager.adapter!!.itemCount)
        // the dialog's window gets no layout pass under Robolectric: give the pager the tablet's size, turning its pages
        fun page(order: String, rows: Int): View {
            var page: View? = null
            var turn = 0
            await("$order's page") {
                // Pages are created lazily; switching between 0 and 1 on each poll brings the
                // wanted order's page into being whichever index it has.
                pager.setCurrentItem(turn++ % 2, false)
                // An exact 800-pixel spec for both sides, then a layout at that size, so the pager
                // and its lists lay out their rows.
                val size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
                pager.measure(size, size)
                pager.layout(0, 0, 800, 800)
                page = fragments(home.supportFragmentManager).filter { it.javaClass.name == "ralrenix.KotUpdateFragment" }.mapNotNull { it.view }
                    .firstOrNull { it.findViewById<TextView>(R.id.kotUpdate_orderId)!!.text.contains(order) }
                // A page only counts once its five sections together show the expected number of
                // rows, so the assertions below read fully bound lists.
                page != null && listOf(R.id.kotUpdate_addedItemsRv, R.id.kotUpdate_quantityChangedItemsRv, R.id.kotUpdate_onHoldItemsRv,
                    R.id.kotUpdate_resumeItemsRv, R.id.kotUpdate_cancelledItemsRv).sumOf { rows(page!!, it).size } == rows
            }
            return page!!
        }
        // POS-2001 has one row in each section: the add, the decrease, and the hold, resume and
        // cancel of the same Fries item each keep a row of their own.
        val page1 = page("POS-2001", 5)
        assertEquals(listOf("AddItemViewHolder 1X Onion Rings"), rows(page1, R.id.kotUpdate_addedItemsRv))
        assertEquals(listOf("DecreasedKotViewHolder 1 Classic Burger"), rows(page1, R.id.kotUpdate_quantityChangedItemsRv))
        assertEquals(listOf("HoldIconKotViewHolder 1 Fries"), rows(page1, R.id.kotUpdate_onHoldItemsRv))
        assertEquals(listOf("OriginalKotViewHolder 1 Fries"), rows(page1, R.id.kotUpdate_resumeItemsRv))
        assertEquals(listOf("CancelledKotViewHolder 1X Fries"), rows(page1, R.id.kotUpdate_cancelledItemsRv))
        // POS-2002 had only the increase, shown with the resulting quantity 2.
        val page2 = page("POS-2002", 1)
        assertEquals(listOf("IncreasedKotViewHolder 2 Caesar Salad"), rows(page2, R.id.kotUpdate_quantityChangedItemsRv))

        // "got it" on each page closes it, the last one the dialog, and Home refreshes its list (the dishes panel)
        val homeViewModel = home.javaClass.getMethod("getHomeViewModel").invoke(home) as StationKotViewModel
        val events = Collections.synchronizedList(mutableListOf<UiEvent?>())
        homeViewModel.uiState.observeForever { events.add(it) }
        // observeForever delivers the current value at once, so clearing here keeps only the
        // events that follow the taps.
        events.clear()
        page1.findViewById<View>(R.id.kotUpdate_btnGotIt)!!.performClick()
        // the pager slides to the other page, then drops this one
        await("one page left") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); pager.adapter!!.itemCount == 1 }
        page2.findViewById<View>(R.id.kotUpdate_btnGotIt)!!.performClick()
        // the dialog window's pending layout pass holds back the main queue until a frame runs: let the clock reach it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The closed dialog is looked up by its tag.
        await("the dialog closed") { home.supportFragmentManager.findFragmentByTag("RalreNixManagerDialog") == null }
        await("the refreshed list") { events.any { it is UiEvent.ShowDishes } }

        // a sync from the POS (as the clean-up work asks for it) hands back the KOTs as changed
        val synced = Collections.synchronizedList(mutableListOf<String>())
        // onSuccess stores the synced KOTs with syncKotsCoroutine before recording "synced", and
        // onFailure records its message instead, so the single entry shows which way the sync
        // went.
        LocalCommunicationManager.sync(object : SyncStatusListener {
            override fun onSuccess(list: List<LocalKot>) { runBlocking { syncKotsCoroutine(list) }; synced.add("synced") }
            override fun onFailure(str: String) { synced.add("failed: $str") }
        })
        await("the sync") { synced.isNotEmpty() }
        // Comparing the whole list puts any failure message into the assertion's output.
        assertEquals(listOf("synced"), synced)
        await("the changed cards") {
            // After the sync, POS-2001 must include the added Onion Rings and the burger at 1x,
            // and POS-2002 must list only "2x Caesar Salad".
            dishes(home, "POS-2001").containsAll(listOf("1x Onion Rings", "1x Classic Burger")) && dishes(home, "POS-2002") == listOf("2x Caesar Salad")
        }
    }

    @Test
    fun aLostNetworkShowsItsDialog() {
        val home = openHome()
        // The shadow lets the test change what the ConnectivityManager reports and reach the
        // callbacks registered with it.
        val connectivity = shadowOf(home.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.setDefaultNetworkActive(false)
        connectivity.setActiveNetworkInfo(null)
        // Iterates a copy of the callbacks, so one that unregisters itself during onLost does not
        // disturb the loop.
        connectivity.networkCallbacks.toList().forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        // The fragment being present is not enough: its dialog must be showing.
        await("the no-network dialog") {
            (home.supportFragmentManager.findFragmentByTag(NetworkNotFoundDialogFragment.TAG) as NetworkNotFoundDialogFragment?)?.dialog?.isShowing == true
        }
    }
}
