/*
 * Robolectric tests that open HomeActivity against a fresh BackendServer per test and check how
 * Home reacts to backend events and user actions. Each test activates station-1 for the cloud
 * source, opens Home and waits for the EXT-1001 and EXT-1002 cards. It then acts through clicks or
 * the server's admin routes, and polls with await until the Kot table, the server's state or the
 * views show the result. Teardown stops Home's poll loop before the scope and server go. The
 * private helpers at the end walk Compose semantics trees inside dialog windows to find texts and
 * clickable nodes.
 */
package com.dradanex.kds.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.converter.KdsDatabaseHolder
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.dradanex.kds.R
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Home after a real activation reacts to what the backend stand-in sends and asks: recipe cards, delivery mode, new and cancelled KOTs, the version. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class HomeOrderEventsTest {
    /**
     * Replaced mid-test in the version check, which restarts the server on edited data.
     */
    private lateinit var server: BackendServer
    /**
     * Collects the activation view model's effects; cancelled in stop so no collector outlives the
     * test.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        // startBackend also points kds.backend.url at the new port and sets the device id that
        // activation sends.
        server = startBackend()
        // The database outlives each test in this JVM: start from an empty Kot table.
        runBlocking { KdsDatabaseHolder.database.kotDao.deleteAllKots() }
    }

    @After
    fun stop() {
        // The previous Home's poll loop is shut down first, so it cannot keep calling into the
        // next test's server or database.
        stopHomePolling()
        scope.cancel()
        server.stop()
    }

    private fun openHome(): FragmentActivity {
        activateForCloud(scope)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get() as FragmentActivity
        // card() throws from first{} while a card is not laid out; runCatching turns that into
        // false so await keeps idling the looper.
        await("the live cards") { runCatching { card(home, "EXT-1001"); card(home, "EXT-1002") }.isSuccess }
        return home
    }

    /**
     * Unlike the shared shown(), which returns the view, this returns the Fragment itself so a
     * test can cast it and read its fields.
     */
    private fun shown(home: FragmentActivity, name: String): Fragment? =
        fragments(home.supportFragmentManager).firstOrNull { it.javaClass.name == name && it.view != null }

    @Test
    fun longPressShowsTheRecipeCardsOrSaysThereAreNone() {
        val home = openHome()
        card(home, "EXT-1001").performLongClick()
        await("the recipe cards") { shown(home, "app.recipecard.ui.RecipeCardsFragment") != null }
        val cards = shown(home, "app.recipecard.ui.RecipeCardsFragment")!!
        // The test data links a recipe only to EXT-1001's burger, so exactly one recipe id is
        // expected.
        assertEquals(listOf("recipe-burger"), (cards as app.recipecard.ui.RecipeCardsFragment).recipeCardList.map { it.recipeId })
        // Its page shows the recipe's ingredients.
        await("the recipe's page") { shown(home, "app.recipecard.ui.RecipeCardDetailsFragment") != null }
        val page = shown(home, "app.recipecard.ui.RecipeCardDetailsFragment")!!.requireView()
        // The recipe's page lists two ingredients, counted from the adapter rather than laid-out
        // rows.
        assertEquals(2, page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recipeIngredientRecyclerView)!!.adapter!!.itemCount)

        card(home, "EXT-1002").performLongClick()
        // EXT-1002 has no recipe, so the same gesture yields a toast instead of the fragment.
        await("the no-recipe toast") { ShadowToast.getTextOfLatestToast() == home.getString(R.string.no_recipe_message) }
    }

    @Test
    fun deliveryModeChangeReachesTheBackendAndComesBack() {
        val home = openHome()
        val mode = card(home, "EXT-1001").findViewById<TextView>(R.id.txtSelectedDeliveryMode)!!
        assertEquals("IN-HOUSE", mode.text)
        mode.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()!!
        // The popup's items are matched by title; the shadow's listener is then invoked directly,
        // as a real tap on the item would do.
        val thirdParty = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == "3rd Party" }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(thirdParty)
        await("the delivery partner dialog") { shown(home, "app.deliverypartner.DeliveryPartnerChangeDialog") != null }
        shown(home, "app.deliverypartner.DeliveryPartnerChangeDialog")!!.requireView()
            .findViewById<View>(R.id.btn_change_delivery_partner_confirm)!!.performClick()
        // The mode round-trips through the backend into the Kot table; the card's text is checked
        // afterwards, once the list rebinds.
        await("kot-1 third party") { kot("kot-1")?.selectedDeliveryMode?.deliveryModeType == "THIRD_PARTY" }
        await("the card's new mode") { card(home, "EXT-1001").findViewById<TextView>(R.id.txtSelectedDeliveryMode)!!.text == "3rd Party" }
    }

    @Test
    fun newKotShowsTheIncomingBannerSoundsTheAlertAndAddsALiveCard() {
        val home = openHome()
        // kot-2 came unacknowledged in the snapshot, so its banner is up; a tap sets the count back to 0.
        val banner = home.findViewById<View>(R.id.stack2)!!
        val count = banner.findViewById<TextView>(R.id.tvPendingCount)!!
        await("kot-2's banner") { banner.visibility == View.VISIBLE && count.text.toString() == "1" }
        banner.performClick()
        // Checked with no idling, so the click must reset the count synchronously.
        assertEquals("0", count.text.toString())
        server.admin("POST", "admin/kots", """{"id": "kot-3", "originalId": "kot-3", "orderId": "order-1003", "orderExternalId": "EXT-1003",
            "eligibleStationIds": ["station-1"], "brandInfo": {"id": "brand-1", "name": "Burger Bros"},
            "items": [{"id": "item-4", "menuItemId": "menu-burger", "menuItemName": "Classic Burger", "quantity": 1}]}""")
        // The count is the qty that the update's KOT_CREATED response carries.
        await("the incoming-order banner") { banner.visibility == View.VISIBLE && count.text.toString() != "0" }
        // The view model is reached through its public getter by reflection, to reach its media
        // player.
        val viewModel = home.javaClass.getMethod("getHomeViewModel").invoke(home) as app.kds.viewmodel.StationKotViewModel
        // The banner's pulse sounds the alert each time it repeats.
        await("the alert sound") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); viewModel.player!!.isPlaying }
        val grid = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvLiveOrders)!!
        await("the new live card") {
            // The grid only lays out visible children, so each pass scrolls to kot-3's position
            // before looking for its card.
            grid.scrollToPosition((grid.adapter as com.dradanex.kds.adapter.KotListAdapter).currentList.indexOfFirst { it.id == "kot-3" })
            runCatching { card(home, "EXT-1003") }.isSuccess
        }
    }

    @Test
    fun backendCancellationShowsTheDialogPostsTheWastageAndTakesTheKotsOffTheLiveGrid() {
        val home = openHome()
        // kot-1 is started first so the cancellation hits an in-progress KOT.
        startKot(home, "EXT-1001", "kot-1")
        server.admin("POST", "admin/kots/kot-1/cancel")
        await("the cancellation dialog") { shown(home, "kds.ui.dialogs.CancellationDialog") != null }
        val dialog = shown(home, "kds.ui.dialogs.CancellationDialog")!!.requireView()
        assertTrue(dialog.findViewById<TextView>(R.id.tvOrderId)!!.text.contains("EXT-1001"))
        fun wastage() = JsonParser.parseString(server.admin("GET", "admin/state")).asJsonObject.getAsJsonArray("wastage")
        await("the wastage") {
            // Confirm is clicked inside the wait, since the dialog's view can be null until it is
            // created; the null-safe chain skips the click until then.
            shown(home, "kds.ui.dialogs.CancellationDialog")?.requireView()?.findViewById<View>(R.id.btnConfirm)?.performClick()
            wastage().size() > 0
        }
        // Only the first wastage entry is checked: it must name kot-1 and the KOT_CANCELED reason.
        val posted = wastage()[0].asJsonObject
        assertEquals("KOT_CANCELED", posted["reason"].asString)
        assertEquals("kot-1", posted["kotId"].asString)

        // The started KOT and one not yet started leave the live grid for the completed/cancelled tab.
        server.admin("POST", "admin/kots/kot-2/cancel")
        val live = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvLiveOrders)!!
        await("the live grid without them") {
            (live.adapter as com.dradanex.kds.adapter.KotListAdapter).currentList.none { it.id == "kot-1" || it.id == "kot-2" }
        }
        // Both end MARKED_FOR_CANCEL, whether started or not.
        assertEquals(listOf("MARKED_FOR_CANCEL", "MARKED_FOR_CANCEL"), listOf(kot("kot-1")?.status, kot("kot-2")?.status))
        home.findViewById<View>(R.id.tvBtnCompletedOrCancelled)!!.performClick()
        await("the cancelled cards") {
            runCatching { card(home, "EXT-1001", R.id.rvCanceledOrders); card(home, "EXT-1002", R.id.rvCanceledOrders) }.isSuccess
        }
    }

    @Test
    fun versionCheckShowsTheUpdateDialogWhoseUpdateOpensTheStore() {
        // The default server is stopped, and a copy of its data with a raised latestVersion is
        // served instead, so the version check offers an update.
        server.stop()
        val data = JsonParser.parseString(File("stubs/data/backend.json").readText()).asJsonObject
        data.getAsJsonObject("applicationVersion").addProperty("latestVersion", "20991231-0000")
        // The edited copy lives in a temp file removed when the JVM exits.
        val file = File.createTempFile("backend", ".json").apply { writeText(data.toString()); deleteOnExit() }
        server = startBackend(file)
        val home = openHome()
        val title = home.getString(R.string.version_update_dialog_title)
        // The dialog is drawn with Compose, so its title is found through the semantics of its
        // window's decor view, not TextViews.
        await("the version update dialog") { ShadowDialog.getShownDialogs().any { title in texts(it.window!!.decorView) } }
        // Update opens the store.
        val dialog = ShadowDialog.getShownDialogs().first { title in texts(it.window!!.decorView) }
        val update = home.getString(R.string.version_update_dialog_update_button)
        // The innermost clickable node carrying the update label has its OnClick action invoked
        // directly.
        composeRoots(dialog.window!!.decorView).firstNotNullOf { clickable(it.semanticsOwner.unmergedRootSemanticsNode, update) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // nextStartedActivity consumes one recorded intent per call, so the wait polls until the
        // store intent appears.
        await("the store") { shadowOf(home).nextStartedActivity?.dataString == "market://details?id=com.dradanex.kds" }
    }

    /**
     * Depth-first walk that collects every Compose host view under the given view, the view itself
     * included.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    /** The innermost clickable node whose texts hold the label. */
    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }

    /**
     * Gathers the semantics texts of every Compose host in the view's subtree, in tree order.
     */
    private fun texts(view: View): List<String> =
        (if (view is ViewRootForTest) texts(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList())

    /**
     * Pre-order over the unmerged tree: a node's own Text values, then its children's.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
