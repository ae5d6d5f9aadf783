/*
 * Robolectric tests that activate a station against a locally started BackendServer, open
 * SettingsActivity's menu-search page and drive it through its views to search, change item and
 * modifier availability, and compare the result with the server's admin state. Every test begins
 * with openMenuSearch. It activates the station, stores the brand preference, starts WorkManager
 * when needed, and waits until the page is resumed and its availability view model has reported.
 * search() waits for two signals in order: a new menuState object from the search view model, then
 * laid-out rows. The server and coroutine scope belong to one test each. stop() ends Home's
 * polling and the scope before stopping the server.
 */
package com.dradanex.kds.ui

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.menusearch.MenuSearchFragment
import backend.BackendServer
import com.dradanex.kds.R
import com.dradanex.kds.ui.settings.menumanagement.ItemAvailabilityCheckBox
import com.dradanex.kds.viewmodel.ItemState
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
import org.robolectric.Shadows.shadowOf

/** SettingsActivity's menu-search page (opened directly after a real activation) against the backend stand-in's menu. */
@RunWith(RobolectricTestRunner::class)
class MenuSearchTest {
    /**
     * Created before each test by startBackend() and stopped after it; its port is used to reach
     * the /admin/state endpoint.
     */
    private lateinit var server: BackendServer
    /**
     * Passed to activateStation; it is cancelled in stop() so that work launched on it ends with
     * the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() {
        // Home's polling and the scope's work end before the server they use is stopped.
        stopHomePolling()
        scope.cancel()
        server.stop()
    }

    private fun activate() {
        activateStation(scope)
    }

    /**
     * brands defaults to a JSON array holding ALL, and null removes the preference. The function
     * returns only after the page is resumed and the availability view model's errorState has been
     * set, so a test can search at once.
     */
    private fun openMenuSearch(brands: String? = "[\"ALL\"]"): MenuSearchFragment {
        activate()
        // The settings user's brands, as the PIN login stores them.
        val context = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the value is in place before SettingsActivity is built
        // below.
        context.getSharedPreferences(context.packageName, android.content.Context.MODE_PRIVATE).edit()
            .putString("AWS_ADVANCED_USER_BRAND_INFO", brands).commit()
        // On a device work-runtime's merged manifest starts WorkManager; the build merges no library manifests.
        if (!androidx.work.WorkManager.isInitialized()) androidx.work.WorkManager.initialize(context, androidx.work.Configuration.Builder().build())
        // setup() takes the activity through create, start and resume; clicking the
        // menu-management row then opens the search page.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get() as FragmentActivity
        settings.findViewById<View>(R.id.llMenuManagement)!!.performClick()
        lateinit var page: MenuSearchFragment
        // The predicate stores the matching fragment in page as a side effect, so page is set once
        // the await returns.
        await("the menu-search page") {
            fragments(settings.supportFragmentManager).firstOrNull { it is MenuSearchFragment && it.isResumed }
                ?.also { page = it as MenuSearchFragment } != null
        }
        // errorState turning non-null is used as the sign that the brands request has answered,
        // whatever that answer holds.
        await("the location's brands") { page.availabilityViewModel().errorState.value != null }
        return page
    }

    /** The result rows by name: each name with its check box. */
    private fun rows(page: Fragment): Map<String, ItemAvailabilityCheckBox> {
        // Only the RecyclerView's attached children are read, so rows that are not laid out are
        // missing from the map; if two rows share a name, associate keeps the later one.
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvMenuSearchResults)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.tvName)!!.text.toString() to it.findViewById<ItemAvailabilityCheckBox>(R.id.availabilityCheckBox)!!
        }
    }

    /** Searches, waits for the stand-in's answer (a new search state), then for the rows. */
    private fun search(page: MenuSearchFragment, text: String, done: (Map<String, ItemAvailabilityCheckBox>) -> Boolean) {
        // The old state is kept so that the wait below can tell a new answer from the old one by
        // identity, even when the same text is searched again, as with the three "Fries" searches.
        val before = page.searchViewModel().menuState.value
        val field = page.requireView().findViewById<EditText>(R.id.searchEditText)!!
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both tests are needed: the state must be a new object and must carry this search's text.
        await("the answer for '$text'") { page.searchViewModel().menuState.value.let { it !== before && it?.searchText == text } }
        // Runs the main-thread work that was posted, so the adapter's new data is laid out before
        // the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        // done lets each caller wait for a particular result, for example three rows; an empty row
        // map never satisfies the wait.
        await("the results for '$text'") { rows(page).let { it.isNotEmpty() && done(it) } }
    }

    /** The stand-in's stored unavailability records, as "recipeId/modifierId status reason". */
    private fun unavailable(): List<String> =
        com.google.gson.JsonParser.parseString(java.net.URL("http://127.0.0.1:${server.port}/admin/state").readText())
            .asJsonObject.getAsJsonArray("unavailableItems").map { it.asJsonObject }
            .map { it["itemInfo"].asJsonObject.let { i -> i["recipeId"].asString + "/" + (i["modifierId"]?.takeIf { m -> !m.isJsonNull }?.asString ?: "") } + " " + it["status"].asString + " " + it["unavailabilityInfo"]?.asJsonObject?.get("unavailableReason")?.asString }

    @Test
    fun searchListsTheMenuItems() {
        val page = openMenuSearch()
        // An empty search lists the whole menu, which here is three items.
        search(page, "") { it.size == 3 }
        assertEquals(setOf("Classic Burger", "Fries", "Garden Salad"), rows(page).keys)
        // "bur" matches "Classic Burger", so a search matches part of a name and ignores case.
        search(page, "bur") { it.size == 1 }
        assertEquals(setOf("Classic Burger"), rows(page).keys)
    }

    /**
     * openMenuSearch still waits for errorState here, so the page must reach resumed and answer
     * even with no brands preference stored.
     */
    @Test
    fun menuSearchOpensForAUserWithoutBrands() {
        // A null value removes the preference, as signing out does.
        assertEquals(true, openMenuSearch(brands = null).isResumed)
    }

    /** Saves the unchecked rows through the availability dialog, unavailable until further notice. */
    private fun saveUnavailableUntilFurtherNotice(page: MenuSearchFragment) {
        // Saving opens AvailabilityChangeDialog in the page's child fragment manager; the dialog
        // is found by class name once its view exists.
        page.requireView().findViewById<View>(R.id.btnSaveItemAvailability)!!.performClick()
        lateinit var dialog: Fragment
        await("the availability dialog") {
            fragments(page.childFragmentManager).firstOrNull { it.javaClass.name == "availabilitychange.dialog.AvailabilityChangeDialog" && it.view != null }
                ?.also { dialog = it } != null
        }
        // The until-further-notice choice sets the status that the server then records.
        dialog.requireView().findViewById<android.widget.RadioButton>(R.id.rbUntilFurtherNotice)!!.isChecked = true
        dialog.requireView().findViewById<View>(R.id.btnConfirm)!!.performClick()
    }

    @Test
    fun markUnavailableThenAvailableAgain() {
        val page = openMenuSearch()
        // Waiting for AVAILABLE fixes the row's starting state before its check box is toggled.
        search(page, "Fries") { it["Fries"]?.state == ItemState.AVAILABLE }
        rows(page)["Fries"]!!.performClick()
        saveUnavailableUntilFurtherNotice(page)
        // Records read "recipeId/modifierId status reason"; an empty part after the slash marks a
        // record for the whole item rather than a modifier.
        await("the stand-in to keep it") { "recipe-fries/ UNAVAILABLE_UNTIL_FURTHER_NOTICE MANDATORY_MODIFIER_GROUP_UNAVAILABLE" in unavailable() }
        // updating turning false shows that the view model has taken in the save's answer, and
        // only then does the next search start.
        await("the answer taken in") { page.availabilityViewModel().updating.value == false }

        search(page, "Fries") { it["Fries"]?.state == ItemState.UNAVAILABLE }
        rows(page)["Fries"]!!.performClick()
        // Making the item available again is saved directly, without going through the dialog.
        page.requireView().findViewById<View>(R.id.btnSaveItemAvailability)!!.performClick()
        // Every record for the item must be gone, whatever modifier part it carries.
        await("the stand-in to drop it") { unavailable().none { it.startsWith("recipe-fries/") } }
        await("the answer taken in") { page.availabilityViewModel().updating.value == false }

        // A new search shows the item read back as available.
        search(page, "Fries") { it["Fries"]?.state == ItemState.AVAILABLE }
    }

    @Test
    fun aModifierMarkedUnavailableKeepsItsOwnRecord() {
        val page = openMenuSearch()
        search(page, "bur") { it.containsKey("Classic Burger") }
        // Row 0 is the burger, since the "bur" search returns that one row.
        val row = page.requireView().findViewById<RecyclerView>(R.id.rvMenuSearchResults)!!.getChildAt(0)
        // ivSelect expands the row to show its modifiers in a nested RecyclerView, and idling lets
        // that list be laid out.
        row.findViewById<View>(R.id.ivSelect)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val modifiers = row.findViewById<RecyclerView>(R.id.recyclerView)!!
        (0 until modifiers.childCount).map { modifiers.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName)!!.text == "Cheese" }.findViewById<View>(R.id.availability_check_box)!!.performClick()
        saveUnavailableUntilFurtherNotice(page)
        // The modifier id after the slash ties the record to the cheese modifier, not to the
        // burger.
        await("the stand-in to keep it") { unavailable().any { it.startsWith("recipe-burger/mod-cheese ") } }
        await("the answer taken in") { page.availabilityViewModel().updating.value == false }
        // The search view model's state is checked here, not the views. The burger must carry no
        // unavailability, and the cheese modifier alone must carry the status.
        val burger = page.searchViewModel().menuState.value!!.searchResults.flatMap { it.menuItems }.first { it.name.text == "Classic Burger" }
        val cheese = burger.menuSubItems.first { it.name.text == "Cheese" }
        assertEquals(listOf(null, "UNAVAILABLE_UNTIL_FURTHER_NOTICE"), listOf(burger.unavailabilityInfo?.status, cheese.unavailabilityInfo?.status))
    }
}
