/*
 * Robolectric tests of the screens behind the settings PIN, run from Home after activateForCloud
 * against a locally started BackendServer. Changes made through settings are checked in shared
 * preferences and in the server's /admin/state JSON. The tests also cover troubleshooting,
 * deactivation, logging out and the support page. Most tests follow the same chain: openHome, then
 * openSettings (enterPin plus waiting for the started intent), then building SettingsActivity from
 * that intent and finding its page with shown(). start() sets up the server and the androidx
 * startup provider; stop() ends Home's polling and the scope before stopping the server.
 */
package com.dradanex.kds.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.converter.KdsDatabaseHolder
import app.troubleshoot.TroubleshootDialogFragment
import backend.BackendServer
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.dradanex.kds.R
import com.dradanex.kds.ui.activation.ActivationActivity
import com.dradanex.support.supportmodulesdk.SupportActivity
import com.google.gson.JsonParser
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The settings behind the PIN (orders and delivery options), troubleshooting, clearing the station and support, from Home after a real activation. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Created per test in start() and stopped in stop(); its port builds the /admin/state URL.
     */
    private lateinit var server: BackendServer
    /**
     * Passed to activateForCloud and cancelled in stop().
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * These are getters, so each read uses the current test's application and its preferences.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = context.getSharedPreferences(context.packageName, android.content.Context.MODE_PRIVATE)

    @Before
    fun start() {
        server = startBackend()
        // Android creates the manifest's startup provider (it starts WorkManager) before the
        // application; Robolectric only on demand.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dradanex.kds.androidx-startup")
    }

    @After
    fun stop() {
        stopHomePolling()
        scope.cancel()
        server.stop()
    }

    /**
     * Activation runs before Home is built, so Home starts on an activated station.
     */
    private fun openHome(): FragmentActivity {
        activateForCloud(scope)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get() as FragmentActivity
    }

    /**
     * Waits for a fragment of the named class whose view exists and returns the first such
     * fragment. Matching by class name lets tests find fragments whose classes are not imported
     * here.
     */
    private fun shown(activity: FragmentActivity, className: String): Fragment {
        lateinit var found: Fragment
        await(className) {
            fragments(activity.supportFragmentManager)
                .firstOrNull { it.javaClass.name == className && it.view != null }?.also { found = it } != null
        }
        return found
    }

    /** Home's toolbar settings image, then the four PIN fields and the log-in button. */
    private fun enterPin(home: FragmentActivity, pin: String): View {
        // Each PIN character goes into its own field by index, so pin must have at least four
        // characters.
        home.findViewById<View>(R.id.btnSettings)!!.performClick()
        val dialog = shown(home, "settings.login.SettingsLoginFragment").requireView()
        listOf(R.id.settingsPinDigitOneEditText, R.id.settingsPinDigitTwoEditText,
            R.id.settingsPinDigitThreeEditText, R.id.settingsPinDigitFourEditText)
            .forEachIndexed { i, id -> dialog.findViewById<EditText>(id)!!.setText(pin.substring(i, i + 1)) }
        dialog.findViewById<View>(R.id.settingsLoginButton)!!.performClick()
        // The login dialog's view is returned so a caller can check its wrong-PIN text.
        return dialog
    }

    private fun openSettings(home: FragmentActivity): Intent {
        // 4321 is the PIN these tests treat as accepted by the server.
        enterPin(home, "4321")
        lateinit var started: Intent
        // Under Robolectric the activity is not really started; Home's request is read from its
        // shadow's queue of started intents.
        await("SettingsActivity") { shadowOf(home).nextStartedActivity?.also { started = it } != null }
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)
        return started
    }

    /**
     * Fetches and parses the server's whole admin state on every call.
     */
    private fun backendState() = JsonParser.parseString(URL("http://127.0.0.1:${server.port}/admin/state").readText()).asJsonObject

    @Test
    fun aPinTheBackendAcceptsOpensSettings() {
        openSettings(openHome())
    }

    @Test
    fun aWrongPinShowsTheWrongPinText() {
        val home = openHome()
        val dialog = enterPin(home, "9999")
        await("the wrong-PIN text") { dialog.findViewById<View>(R.id.settingsWrongPinTextView)!!.visibility == View.VISIBLE }
        // After a wrong PIN, nothing may have been started.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun autoStartModeReachesTheBackendAndThePreference() {
        val home = openHome()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, openSettings(home)).setup().get()
        // The initial DISABLED mode must be stored first, so the later ENABLED can only come from
        // this save.
        await("the stored auto-start mode") { prefs.getString("AUTO_START_MODE", null) == "DISABLED" }
        val page = shown(settings, "app.dorlator.ContentManagementFragment").requireView()
        page.findViewById<View>(R.id.llOrders)!!.performClick()
        page.findViewById<View>(R.id.rbAutoStartYes)!!.performClick()
        page.findViewById<View>(R.id.btnOrdersOptionSave)!!.performClick()
        await("AUTO_START_MODE ENABLED") { prefs.getString("AUTO_START_MODE", null) == "ENABLED" }
        // The server keeps the mode per kitchen, here kitchen-1.
        assertEquals("ENABLED", backendState().getAsJsonObject("autoStartModes").getAsJsonObject("kitchen-1")["autoStartMode"].asString)
    }

    @Test
    fun theDefaultDeliveryModeReachesTheBackendAndThePreference() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, openSettings(openHome())).setup().get()
        val page = shown(settings, "app.dorlator.ContentManagementFragment").requireView()
        // As above, the loaded DELIVERY value must be stored before the choice changes.
        await("the loaded delivery configuration") { prefs.getString("DEFAULT_DELIVERY_MODE", null) == "DELIVERY" }
        page.findViewById<View>(R.id.llDelivery)!!.performClick()
        page.findViewById<View>(R.id.rb_third_party_delivery)!!.performClick()
        page.findViewById<View>(R.id.btnDeliveryPartnerSave)!!.performClick()
        await("DEFAULT_DELIVERY_MODE THIRD_PARTY") { prefs.getString("DEFAULT_DELIVERY_MODE", null) == "THIRD_PARTY" }
        assertEquals("THIRD_PARTY", backendState().getAsJsonObject("deliveryConfigurations").getAsJsonObject("kitchen-1")["defaultDeliveryMode"].asString)
    }

    @Test
    fun leavingUnsavedOrdersOptionsAsksThroughTheDiscardDialogWhoseSaveStoresThem() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, openSettings(openHome())).setup().get()
        val page = shown(settings, "app.dorlator.ContentManagementFragment").requireView()
        page.findViewById<View>(R.id.llOrders)!!.performClick()
        // The three options are changed but not saved; leaving for menu management is what raises
        // the discard dialog.
        listOf(R.id.rbDisplayCommentYes, R.id.rbAscending, R.id.rbFontSizeExtraLarge).forEach { page.findViewById<View>(it)!!.performClick() }
        settings.findViewById<View>(R.id.llMenuManagement)!!.performClick()
        // The dialog's save button stores the pending options instead of dropping them.
        shown(settings, "app.dialog3.DiscardDialog").requireView().findViewById<View>(R.id.btnSave)!!.performClick()
        // The comments flag is awaited first, and the other two options are then read at once.
        await("the stored options") { prefs.getBoolean("DISPLAY_CUSTOMER_COMMENTS", false) }
        assertEquals("ASCENDING", prefs.getString("SORT_KITCHEN_ORDER_TICKETS", null))
        assertEquals("card_font_size_extra_large", prefs.getString("card_font_size_option", null))
    }

    /** On a tablet's screen: the custom layout's rows and columns, each up to what the screen holds, lay out Home's cards. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun theCustomLayoutsRowAndColumnCountsAreChosenFromTheScreensMaximaAndLayOutHome() {
        val home = openHome()
        // The stored row maximum is the sign that the screen's maxima have been recorded.
        await("the screen's row maximum") { prefs.contains("Grid_layout_kot_row_item_count_max") }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, openSettings(home)).setup().get()
        val page = shown(settings, "app.dorlator.ContentManagementFragment").requireView()
        page.findViewById<View>(R.id.llOrders)!!.performClick()
        val counts = page.findViewById<View>(R.id.rlLayoutColumnRowWrapper)!!
        // The count pickers stay hidden until the custom layout is chosen.
        assertFalse(counts.isShown)
        page.findViewById<View>(R.id.rbLayoutCustom)!!.performClick()
        assertTrue(counts.isShown)
        // Each count's menu offers 1 up to the screen's maximum; the largest is taken.
        fun chooseLargest(label: Int): Int {
            page.findViewById<View>(label)!!.performClick()
            // Clicking a count label opens a PopupMenu, and its last item is taken as the largest
            // count.
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            val largest = menu.menu.getItem(menu.menu.size() - 1)
            // The menu's listener is called through the shadow, as a tap on the item would call
            // it.
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(largest)
            return largest.title.toString().toInt()
        }
        val rows = chooseLargest(R.id.tvNumberOfRows)
        val columns = chooseLargest(R.id.tvNumberOfColumns)
        // The largest offered counts equal the stored maxima, so each menu runs up to its maximum.
        assertEquals(listOf(prefs.getInt("Grid_layout_kot_row_item_count_max", 0), prefs.getInt("Grid_layout_kot_column_item_count_max", 0)), listOf(rows, columns))
        // At least two columns are needed so that the label uses the multiple-column string.
        assertTrue(columns > 1)
        assertEquals(context.getString(R.string.layout_manager_multiple_column, columns), page.findViewById<TextView>(R.id.tvNumberOfColumns)!!.text.toString())
        page.findViewById<View>(R.id.btnOrdersOptionSave)!!.performClick()
        // Saving stores the custom layout's name along with the chosen counts.
        await("the custom layout stored") { prefs.getString("Grid_layout_manager", null) == "Grid_layout_custom" }
        assertEquals(listOf(rows, columns), listOf(prefs.getInt("Grid_layout_kot_row_item_count_selected", 0), prefs.getInt("Grid_layout_kot_column_item_count_selected", 0)))

        // Home opened anew lays its live cards out in that many columns.
        stopHomePolling()
        // A second Home is built after the first one's polling has stopped, and it reads the saved
        // layout.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get() as FragmentActivity
        await("Home's live grid") { again.findViewById<RecyclerView>(R.id.rvLiveOrders)?.layoutManager != null }
        // The grid's spanCount is the number of columns it lays out.
        assertEquals(columns, (again.findViewById<RecyclerView>(R.id.rvLiveOrders)!!.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun deactivationClearsTheStationAndReturnsToActivation() {
        val home = openHome()
        val request = openSettings(home)
        // Pending KOTs must exist first, so the later count of zero shows that deactivation
        // cleared them.
        await("the live KOTs") { runBlocking { KdsDatabaseHolder.database.kotDao.observePendingKots().first() }.isNotEmpty() }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, request).setup().get()
        shown(settings, "app.dorlator.ContentManagementFragment").requireView()
            .findViewById<View>(R.id.ivPowerButton)!!.performClick()
        // The power button asks through ConfirmActionDialog, and confirming it deactivates the
        // station.
        shown(settings, "app.confirmdialog.ConfirmActionDialog").requireView()
            .findViewById<View>(R.id.btnConfirm)!!.performClick()
        await("SettingsActivity finished") { settings.isFinishing }
        val result = shadowOf(settings)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The server must now show station-1 as not activated.
        assertFalse(backendState().getAsJsonObject("activations").getAsJsonObject("station-1")["activated"].asBoolean)

        // Home is handed the settings result by hand, as Android would deliver it on return, and
        // Home responds by starting ActivationActivity.
        shadowOf(home).receiveResult(request, result.resultCode, result.resultIntent)
        await("ActivationActivity") { shadowOf(home).nextStartedActivity?.component?.className == ActivationActivity::class.java.name }
        // Home clears its view model's preferences; after an earlier test that view model holds that
        // test's application (AndroidViewModelFactory keeps one statically), so they are read through it.
        val viewModel = home.javaClass.getMethod("getHomeViewModel").invoke(home)
        val homePrefs = viewModel.javaClass.getMethod("getPreferences").invoke(viewModel) as android.content.SharedPreferences
        assertNull(homePrefs.getString("KITCHEN_ID", null))
        // No pending KOT may remain in the database after deactivation.
        assertEquals(0, runBlocking { KdsDatabaseHolder.database.kotDao.observePendingKots().first() }.size)
    }

    /**
     * Waits for the next intent the given activity starts and returns it, taking it off the
     * shadow's queue.
     */
    private fun started(activity: Activity): Intent {
        lateinit var intent: Intent
        await("a started activity") { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    @Test
    fun theTroubleshootLabelRunsEachCheckAgainstTheStandIn() {
        val home = openHome()
        home.findViewById<View>(R.id.txt_troubleshoot)!!.performClick()
        val dialog = shown(home, TroubleshootDialogFragment::class.java.name) as TroubleshootDialogFragment
        // The waits treat the run button's enabled state as meaning no run is in progress, both
        // before the click and after it.
        val run = dialog.requireView().findViewById<View>(R.id.btnTroubleshoot)!!
        // the default checks, then the two the backend's metadata names
        await("the checks") { run.isEnabled && dialog.adapter!!.items.size == 9 }
        run.performClick()
        await("every result") { run.isEnabled }
        // Results are keyed by each item's display text, so if two items share a text, only the
        // later one is kept.
        val results = dialog.adapter!!.items.associate { it.displayText to it.result }
        assertEquals("Success", results[context.getString(R.string.troubleshoot_item_public_access)])
        // The speed result is a measured rate, so only its unit is checked.
        assertTrue(results[context.getString(R.string.troubleshoot_item_network_speed)]!!.endsWith("bps"))
        assertEquals("Success", results["Station updates"])
        assertEquals("Success", results["Device management"])
        // The location id check reports the activated station's id.
        assertEquals("station-1", results[context.getString(R.string.troubleshoot_item_location_id)])
        assertEquals("Success", results[context.getString(R.string.troubleshoot_item_polling)])
        assertEquals("Success", results[context.getString(R.string.troubleshoot_item_kds_service)])
    }

    @Test
    fun logOutSignsTheStationOutAndCancelsTheTokenRefresh() {
        val home = openHome()
        home.findViewById<View>(R.id.btnSettings)!!.performClick()
        val pin = shown(home, "settings.login.SettingsLoginFragment").requireView()
        listOf(R.id.settingsPinDigitOneEditText, R.id.settingsPinDigitTwoEditText,
            R.id.settingsPinDigitThreeEditText, R.id.settingsPinDigitFourEditText)
            .forEachIndexed { i, id -> pin.findViewById<EditText>(id)!!.setText("4321".substring(i, i + 1)) }
        pin.findViewById<View>(R.id.settingsLoginButton)!!.performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started(home)).setup().get()
        // Reads the state of the one work item with this unique name; single() throws if there are
        // none or several.
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("AdvancedTokenWorkManager").get().single().state }
        // The token refresh is scheduled once the settings session has started.
        await("the token refresh scheduled") { work() == WorkInfo.State.ENQUEUED }

        // Logging out must cancel that scheduled work and end SettingsActivity with RESULT_OK.
        settings.findViewById<View>(R.id.btnLogOut)!!.performClick()
        await("the token refresh cancelled") { work() == WorkInfo.State.CANCELLED }
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        // A null userId for the pool's current user means no user remains signed in.
        assertNull(CognitoUserPool(context, "pool", "client", null, null as com.amazonaws.ClientConfiguration?).currentUser.userId)
        // The settings token stored at PIN login must be removed as well.
        assertNull(prefs.getString("AWS_ACCESS_TOKEN_ADVANCED_USER", null))
    }

    @Test
    fun theSupportLabelLoadsTheSupportPageFromThisMachine() {
        val page = "http://127.0.0.1:${server.port}/support-ticket/"
        // The support URL is read from this system property and here points at a path on the local
        // server.
        System.setProperty("kds.support.url", page)
        val home = openHome()
        home.findViewById<View>(R.id.txt_support)!!.performClick()
        val request = started(home)
        assertEquals(SupportActivity::class.java.name, request.component!!.className)
        val support = Robolectric.buildActivity(SupportActivity::class.java, request).setup().get()
        // lastLoadedUrl records what the WebView was asked to load, so the page address can be
        // checked without rendering it.
        assertEquals(page, shadowOf(support.webView).lastLoadedUrl)
    }
}
