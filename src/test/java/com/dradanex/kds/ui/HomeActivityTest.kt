/*
 * Activates the app against the cloud backend server, opens Home, and follows the backend's two
 * live KOTs into the Kot table and onto the live tab's cards. It then drives start, complete,
 * search, hold with a reason and resume through the card buttons. The backend starts before each
 * test; polling, the IO scope and the server stop after it. State changes are checked by polling
 * the database with await, since the round trips to the backend happen off the test thread.
 */
package com.dradanex.kds.ui

import android.os.Looper
import app.converter.KdsDatabaseHolder
import backend.BackendServer
import com.dradanex.kds.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home after a real activation: the backend's live KOTs reach the Kot table and the live tab's cards. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var server: BackendServer
    /**
     * IO scope handed to activateForCloud and cancelled in stop.
     */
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

    private fun openHome(): android.app.Activity {
        activateForCloud(scope)
        // setup() brings the activity to resumed and visible before its views are searched.
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * Finds the card in the given list whose order id text equals orderExternalId and returns one
     * of its buttons: by default the Main button on the live tab.
     */
    private fun button(home: android.app.Activity, orderExternalId: String, button: Int = R.id.btnMain, list: Int = R.id.rvLiveOrders): android.widget.TextView {
        val grid = home.findViewById<android.view.ViewGroup>(list)!!
        // first throws when no card matches, which is why callers that may run before the card
        // appears wrap the call in runCatching.
        val card = (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.orderIdTextView)!!.text == orderExternalId }
        return card.findViewById(button)!!
    }

    private fun mainButton(home: android.app.Activity, orderExternalId: String) = button(home, orderExternalId)

    /**
     * Reads the row straight from the holder's database; returns null when no KOT with that id is
     * stored.
     */
    private fun status(id: String) = runBlocking { KdsDatabaseHolder.database.kotDao.findKotById(id) }?.status

    private fun startKot1(home: android.app.Activity) {
        // Both backend KOTs must be acknowledged as PENDING in the table, and the Start button
        // must be bound to a PENDING KOT, before the click can start kot-1.
        await("acknowledged KOTs") { pendingKots().size == 2 && pendingKots().all { it.status == "PENDING" } }
        await("the Start button") { mainButton(home, "EXT-1001").let { it.text == home.getString(R.string.start_button_title) && boundStatus(it) == "PENDING" } }
        mainButton(home, "EXT-1001").performClick()
        // Waits on the database row, so the change has come back from the backend and is not just
        // shown on the button.
        await("kot-1 in progress") { status("kot-1") == "IN_PROGRESS" }
    }

    @Test
    fun liveKotsArriveFromTheBackend() {
        val home = openHome()
        await("the snapshot in the Kot table") { pendingKots().size == 2 }
        await("the live cards") {
            (home.findViewById<android.view.ViewGroup>(R.id.rvLiveOrders)?.childCount ?: 0) == 2
        }
        assertEquals(setOf("kot-1", "kot-2"), pendingKots().map { it.id }.toSet())
    }

    @Test
    fun aKotWhoseItemNamesNoStationShowsItsCard() {
        val home = openHome()
        // A KOT whose only item has a null assignedStationId, posted through the backend's admin
        // route after Home is open.
        server.admin("POST", "admin/kots", """{"id": "kot-3", "originalId": "kot-3", "orderId": "order-1003", "orderExternalId": "EXT-1003",
            "eligibleStationIds": ["station-1"], "items": [{"id": "item-4", "menuItemId": "menu-burger", "menuItemName": "Classic Burger", "quantity": 1, "assignedStationId": null}]}""")
        await("its card") { runCatching { card(home, "EXT-1003") }.isSuccess }
    }

    @Test
    fun liveCardsCountDownTheirPreparationTime() {
        val home = openHome()
        // kot-3 is ordered now with 12 minutes to make; kot-1's minutes ran out long ago.
        server.admin("POST", "admin/kots", """{"id": "kot-3", "originalId": "kot-3", "orderId": "order-1003", "orderExternalId": "EXT-1003",
            "eligibleStationIds": ["station-1"], "preparationTimeInMinutes": 12, "items": [{"id": "item-4", "menuItemId": "menu-burger", "menuItemName": "Classic Burger", "quantity": 1, "assignedStationId": "station-1"}]}""")
        fun left(orderExternalId: String) = runCatching { card(home, orderExternalId) }.getOrNull()
            ?.let { it.findViewById<android.widget.TextView>(R.id.remainingTimeCount)!!.text.toString() + " " + it.findViewById<android.widget.TextView>(R.id.remainingMinSecond)!!.text }
        // kot-1 must show "00 min"; kot-3 may read 11 or 12, depending on whether a minute has
        // passed by the time the card is read.
        await("the countdowns") { left("EXT-1001") == "00 min" && left("EXT-1003") in setOf("11 min", "12 min") }
    }

    @Test
    fun startAndCompleteReachTheBackendAndComeBack() {
        val home = openHome()
        startKot1(home)
        await("the Complete button") { mainButton(home, "EXT-1001").text == home.getString(R.string.complete_button_title) }
        // Starting kot-1 leaves kot-2 as it was.
        assertEquals("PENDING", status("kot-2"))

        mainButton(home, "EXT-1001").performClick()
        await("kot-1 completed") { status("kot-1") == "COMPLETED" }
        // The completed KOT leaves the pending list, so only kot-2 remains.
        assertEquals(listOf("kot-2"), pendingKots().map { it.id })

        // The completed/cancelled tab lists it; its search matches item names.
        home.findViewById<android.view.View>(R.id.tvBtnCompletedOrCancelled)!!.performClick()
        await("the completed card") { runCatching { button(home, "EXT-1001", list = R.id.rvCanceledOrders) }.isSuccess }
        val search = home.findViewById<android.widget.EditText>(R.id.tvSearch)!!
        // Each pair is a search text and the number of cards expected: "salad" matches none, and
        // "burger" matches kot-1.
        for ((key, shown) in listOf("salad" to 0, "burger" to 1)) {
            search.setText(key)
            // Moves the paused main looper's clock forward, so search work posted with a delay
            // runs before the count is polled.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(350))
            await("search $key") { home.findViewById<android.view.ViewGroup>(R.id.rvCanceledOrders)!!.childCount == shown }
        }
    }

    @Test
    fun holdWithAReasonThenResumeFromTheOnHoldTab() {
        val home = openHome()
        startKot1(home)
        await("the Hold button") { button(home, "EXT-1001", R.id.btnHold).isShown }
        button(home, "EXT-1001", R.id.btnHold).performClick()
        // Assigned inside the await block through also, once the hold dialog's view exists.
        lateinit var dialog: androidx.fragment.app.Fragment
        await("the hold dialog") {
            fragments((home as androidx.fragment.app.FragmentActivity).supportFragmentManager)
                .firstOrNull { it.javaClass.name == "app.onhold.OnHoldOrderDialog" && it.view != null }?.also { dialog = it } != null
        }
        val equipment = dialog.requireView().findViewById<android.widget.RadioButton>(R.id.rbEquipmentFailure)!!
        equipment.isChecked = true
        // Confirms the option is checked before confirming, so the hold carries the
        // equipment-failure reason.
        assertEquals(true, equipment.isChecked)
        dialog.requireView().findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        await("kot-1 on hold") { status("kot-1") == "ON_HOLD" }

        home.findViewById<android.view.View>(R.id.tvBtnOnHold)!!.performClick()
        await("the Resume button") {
            // getOrDefault(false) keeps polling while the on-hold list has no card for the order
            // yet.
            runCatching { button(home, "EXT-1001", list = R.id.rvOnHoldOrders).text == home.getString(R.string.resume_button_title) }.getOrDefault(false)
        }
        button(home, "EXT-1001", list = R.id.rvOnHoldOrders).performClick()
        // Resuming returns kot-1 to IN_PROGRESS, the state it had before the hold.
        await("kot-1 resumed") { status("kot-1") == "IN_PROGRESS" }
    }
}
