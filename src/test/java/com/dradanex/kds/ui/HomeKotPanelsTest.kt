package com.dradanex.kds.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.converter.KdsDatabaseHolder
import app.printer.PrinterService
import app.printer2.removePrinters
import app.printer2.tcpPrinter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dradanex.kds.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import netprinter.NetworkPrinter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Home's panels after a real activation: the toolbar and its tab counts, the dishes side panel, the missing-ingredient
 * warning's view-orders branch, resume from the live tab, the KOT details dialog's print and hold buttons.
 */
// Native graphics: the KOT printed from the details dialog is drawn for the network printer stand-in.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class HomeKotPanelsTest {
    companion object {
        // One stand-in for the class: the app keeps one TCP client per host for the process.
        val printer: NetworkPrinter by lazy { NetworkPrinter.start(0, File("target/netprinter-panels")) }
    }

    private lateinit var server: BackendServer
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        server = startBackend()
        // The database and PrinterService outlive each test in this JVM: no KOTs, no printers.
        runBlocking { KdsDatabaseHolder.database.kotDao.deleteAllKots() }
        removePrinters()
    }

    @After
    fun stop() {
        stopHomePolling()
        scope.cancel()
        server.stop()
    }

    private fun openHome(): FragmentActivity {
        activateForCloud(scope)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get() as FragmentActivity
    }

    private fun addKot(orderId: String, orderExternalId: String, items: String) = server.admin("POST", "admin/kots",
        """{"id": "kot-3", "originalId": "kot-3", "orderId": "$orderId", "orderExternalId": "$orderExternalId",
        "eligibleStationIds": ["station-1"], "assignedStationId": "station-1", "brandInfo": {"id": "brand-1", "name": "Burger Bros"},
        "items": [$items]}""")

    private fun text(home: FragmentActivity, id: Int) = home.findViewById<TextView>(id)!!.let { if (it.isShown) it.text.toString() else null }

    @Test
    fun toolbarNamesTheStationAndUserAndTheTabsCountTheirKots() {
        val home = openHome()
        assertEquals("Grill", text(home, R.id.tvShopName))
        assertEquals("CHEF@EXAMPLE.COM", text(home, R.id.tvShopId))
        await("two live KOTs counted") { text(home, R.id.tvOnLiveCount) == "2" }
        assertEquals(null, text(home, R.id.tvOnHoldCount))
        // Another station holds kot-2's salad: it moves from the live count to the on-hold count.
        server.admin("POST", "admin/stations/station-2/on-hold-kot-items",
            """{"kotItemList": [{"id": "item-3", "kotId": "kot-2"}], "onHoldReason": {"type": "OTHER", "otherReasonText": "No lettuce"}}""")
        await("one live and one held KOT counted") { text(home, R.id.tvOnLiveCount) == "1" && text(home, R.id.tvOnHoldCount) == "1" }
    }

    // A tablet's screen, where the panel has room for every dish.
    @Config(qualifiers = "w1280dp-h800dp-land")
    @Test
    fun dishesPanelListsTheOrderedDishesOfTheLiveKots() {
        val home = openHome()
        val dishes = home.findViewById<RecyclerView>(R.id.rvDishes)!!
        fun rows() = (0 until dishes.childCount).map { dishes.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.tvCount)!!.text.toString() + " " + it.findViewById<TextView>(R.id.tvName)!!.text }.toSet()
        await("the dishes") { rows() == setOf("2x Classic Burger", "1x Fries", "1x Garden Salad") }

        // The panel's own hide button gives the grid the whole width; the side button brings the panel back.
        val panel = dishes.parent as View
        home.findViewById<View>(R.id.ivHideDishesBar)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), listOf(panel.isShown, home.findViewById<View>(R.id.ivShowDishesBar)!!.isShown))
        home.findViewById<View>(R.id.ivShowDishesBar)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), listOf(panel.isShown, home.findViewById<View>(R.id.ivShowDishesBar)!!.isShown))
    }

    @Test
    fun missingIngredientViewOrdersHoldsOnlyTheSelectedKots() {
        val home = openHome()
        addKot("order-1003", "EXT-1003",
            """{"id": "item-4", "menuItemId": "menu-burger", "menuItemName": "Classic Burger", "quantity": 1, "assignedStationId": "station-1"}""")
        startKot(home, "EXT-1001", "kot-1")
        startKot(home, "EXT-1003", "kot-3")

        holdForMissingBun(home, "EXT-1001").findViewById<View>(R.id.btnViewOrders)!!.performClick()

        // The affected orders replace the live grid; the cook picks EXT-1003 only and holds the selection.
        await("the affected orders") {
            home.findViewById<View>(R.id.rvFilteredOrders)!!.isShown && home.findViewById<RecyclerView>(R.id.rvFilteredOrders)!!.childCount == 2
        }
        card(home, "EXT-1003", R.id.rvFilteredOrders).findViewById<View>(R.id.ivOverlay)!!.performClick()
        await("the hold-selected button") { home.findViewById<View>(R.id.tvStart2)!!.isShown }
        home.findViewById<View>(R.id.tvStart2)!!.performClick()
        await("EXT-1003's burger on hold") { kot("kot-3")?.status == "ON_HOLD" }
        assertEquals("IN_PROGRESS", kot("kot-1")?.status)
        assertEquals(listOf("IN_PROGRESS", "IN_PROGRESS"), kot("kot-1")?.items?.map { it.status })
    }

    @Test
    fun aHeldKotOnTheLiveTabResumes() {
        val home = openHome()
        // An order whose fries another station held while its burger is being made: held, yet shown live.
        server.admin("POST", "admin/kots", """{"id": "kot-3", "originalId": "kot-3", "orderId": "order-1003", "orderExternalId": "EXT-1003",
            "status": "ON_HOLD", "eligibleStationIds": ["station-1"], "brandInfo": {"id": "brand-1", "name": "Burger Bros"}, "items": [
            {"id": "item-4", "menuItemId": "menu-burger", "menuItemName": "Classic Burger", "quantity": 1, "status": "IN_PROGRESS", "assignedStationId": "station-1"},
            {"id": "item-5", "menuItemId": "menu-fries", "menuItemName": "Fries", "quantity": 1, "status": "ON_HOLD", "assignedStationId": "station-1"}]}""")
        await("EXT-1003's Resume button on the live tab") { showsMain(home, "EXT-1003", R.string.resume_button_title) }
        assertEquals("ON_HOLD", kot("kot-3")?.status)
        mainButton(home, "EXT-1003").performClick()
        await("kot-3 resumed") { kot("kot-3")?.status == "IN_PROGRESS" }
        assertEquals(listOf("IN_PROGRESS", "IN_PROGRESS"), kot("kot-3")?.items?.map { it.status })
    }

    @Test
    fun kotDetailsDialogPrintsTheKotAndPutsItOnHold() {
        // A KOT printer at the stand-in; cards of a fixed height, so a long KOT offers show-more.
        runBlocking {
            KdsDatabaseHolder.database.networkPrinterConfigDao.insertPrinterConfig(tcpPrinter("Kitchen", printer.port))
        }
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName, android.content.Context.MODE_PRIVATE).edit()
            .putString("Grid_layout_manager", "Grid_layout_custom").commit()
        val home = openHome()
        await("the printer reconnected at start") { PrinterService.printers.isNotEmpty() }
        // A second KOT of order-1001 (the order the backend can print), too long for its card.
        addKot("order-1001", "EXT-1003", (1..12).joinToString(",") {
            """{"id": "item-b$it", "menuItemId": "menu-burger", "menuItemName": "Classic Burger $it", "quantity": 1, "assignedStationId": "station-1"}"""
        })
        startKot(home, "EXT-1003", "kot-3")
        fun details(): View {
            // A started KOT's show-more is the icon beside its Complete button.
            await("the show-more icon") {
                runCatching { card(home, "EXT-1003").findViewById<View>(R.id.iv_show_more)!!.isShown }.getOrDefault(false)
            }
            card(home, "EXT-1003").findViewById<View>(R.id.iv_show_more)!!.performClick()
            await("the KOT details dialog") { shown(home, "torvevan.KotDetailsDialog") != null }
            return shown(home, "torvevan.KotDetailsDialog")!!
        }

        val before = printer.jobs().size
        details().findViewById<View>(R.id.ivPrint)!!.performClick()
        await("the KOT at the printer") { printer.jobs().size > before }
        assertEquals(true, printer.jobs().last().image?.exists())

        await("the dialog closed") { shown(home, "torvevan.KotDetailsDialog") == null }
        details().findViewById<View>(R.id.btnHold)!!.performClick()
        await("the hold dialog") { shown(home, "app.onhold.OnHoldOrderDialog") != null }
        val hold = shown(home, "app.onhold.OnHoldOrderDialog")!!
        hold.findViewById<android.widget.RadioButton>(R.id.rbEquipmentFailure)!!.isChecked = true
        hold.findViewById<View>(R.id.btnConfirm)!!.performClick()
        await("kot-3 on hold") { kot("kot-3")?.status == "ON_HOLD" }
    }
}
