/*
 * Covers card actions on Home after a cloud activation. These are Complete while another station
 * holds one of the KOT's items, a missing-ingredient hold that spreads to every affected order,
 * and the details dialog opened from a card too long for its fixed height. Each test posts its
 * extra KOTs or holds through the backend's admin routes, then polls the stored KOT and item
 * statuses. The backend starts before each test; polling, the scope and the server stop after it.
 */
package com.dradanex.kds.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.dradanex.kds.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cook's remaining actions on Home after a real activation: the on-hold guard of Complete, missing ingredients, the KOT details dialog. */
@RunWith(RobolectricTestRunner::class)
class HomeKotActionsTest {
    private lateinit var server: BackendServer
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() {
        stopHomePolling()
        scope.cancel()
        server.stop()
    }

    private fun openHome(): FragmentActivity {
        activateForCloud(scope)
        // setup() resumes the activity and makes it visible; the controller is kept in the field
        // below.
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        return controller!!.get() as FragmentActivity
    }

    /**
     * Null until openHome runs.
     */
    private var controller: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    @Test
    fun completeIsRefusedWhileOneOfItsItemsIsOnHold() {
        val home = openHome()
        startKot(home, "EXT-1001", "kot-1")
        // Another station holds the fries; the card still offers Complete when the cook taps it.
        server.admin("POST", "admin/stations/station-2/on-hold-kot-items",
            """{"kotItemList": [{"id": "item-2", "kotId": "kot-1"}], "onHoldReason": {"type": "OTHER", "otherReasonText": "No oil"}}""")
        // The tap goes through even though item-2 is held by another station.
        mainButton(home, "EXT-1001").performClick()
        // Only the item that is not on hold completes.
        await("the burger completed") { kot("kot-1")?.items?.first { it.id == "item-1" }?.status == "COMPLETED" }
        // The KOT itself ends ON_HOLD, and the held item keeps its ON_HOLD status.
        assertEquals("ON_HOLD", kot("kot-1")?.status)
        assertEquals("ON_HOLD", kot("kot-1")?.items?.first { it.id == "item-2" }?.status)
    }

    @Test
    fun missingIngredientWarnsOfTheAffectedOrdersAndPutsThemAllOnHold() {
        val home = openHome()
        // kot-3 has a single burger item and is assigned to station-1, so once started it counts
        // among the orders a missing ingredient can affect.
        server.admin("POST", "admin/kots", """{"id": "kot-3", "originalId": "kot-3", "orderId": "order-1003", "orderExternalId": "EXT-1003",
            "eligibleStationIds": ["station-1"], "assignedStationId": "station-1", "brandInfo": {"id": "brand-1", "name": "Burger Bros"},
            "items": [{"id": "item-4", "menuItemId": "menu-burger", "menuItemName": "Classic Burger", "quantity": 1, "assignedStationId": "station-1"}]}""")
        startKot(home, "EXT-1001", "kot-1")
        startKot(home, "EXT-1003", "kot-3")

        val warning = holdForMissingBun(home, "EXT-1001")
        // The notice text is the warning string formatted with 2, the number of affected orders
        // here.
        assertEquals(home.getString(R.string.txt_missing_ingredient_warning_description, 2), warning.findViewById<TextView>(R.id.tvNotice)!!.text.toString())
        warning.findViewById<View>(R.id.btnPutAllToHold)!!.performClick()
        await("both burgers on hold") { kot("kot-1")?.status == "ON_HOLD" && kot("kot-3")?.status == "ON_HOLD" }
        // The KOTs go on hold while kot-1's item-2 stays IN_PROGRESS, so putting all on hold does
        // not hold every item.
        assertEquals("IN_PROGRESS", kot("kot-1")?.items?.first { it.id == "item-2" }?.status)
    }

    @Test
    fun kotDetailsDialogFromTheCardStartsTheKot() {
        // Cards of a fixed height (the custom grid of the settings), and a KOT too long for its card:
        // the card offers show-more, which opens the details dialog.
        val context = RuntimeEnvironment.getApplication()
        // commit stores the layout choice synchronously, before openHome, so Home reads it when it
        // starts.
        context.getSharedPreferences(context.packageName, android.content.Context.MODE_PRIVATE).edit()
            .putString("Grid_layout_manager", "Grid_layout_custom").commit()
        val home = openHome()
        // Twelve one-burger items named "Classic Burger 1" to "Classic Burger 12", more than the
        // fixed-height card shows.
        val items = (1..12).joinToString(",") { """{"id": "item-b$it", "menuItemId": "menu-burger", "menuItemName": "Classic Burger $it", "quantity": 1, "assignedStationId": "station-1"}""" }
        server.admin("POST", "admin/kots", """{"id": "kot-3", "originalId": "kot-3", "orderId": "order-1003", "orderExternalId": "EXT-1003",
            "eligibleStationIds": ["station-1"], "brandInfo": {"id": "brand-1", "name": "Burger Bros"}, "items": [$items]}""")
        // runCatching keeps polling while the card is not yet in the list.
        await("the show-more button") {
            runCatching { card(home, "EXT-1003").findViewById<View>(R.id.btn_show_more)!!.visibility == View.VISIBLE }.getOrDefault(false)
        }
        card(home, "EXT-1003").findViewById<View>(R.id.btn_show_more)!!.performClick()
        // The dialog is matched by its class name and counts only once its view exists.
        await("the KOT details dialog") { shown(home, "torvevan.KotDetailsDialog") != null }
        val details = shown(home, "torvevan.KotDetailsDialog")!!
        assertEquals("EXT-1003", details.findViewById<TextView>(R.id.tvOrderId)!!.text.toString())
        val main = details.findViewById<TextView>(R.id.btnMain)!!
        // The dialog offers the same Start label as a pending card.
        assertEquals(home.getString(R.string.start_button_title), main.text.toString())
        main.performClick()
        // The start made from the dialog reaches the stored KOT.
        await("kot-3 in progress") { kot("kot-3")?.status == "IN_PROGRESS" }
    }
}
