/*
 * Drives the activation screen under Robolectric against a local backend, reading its Compose UI
 * through the semantics tree and checking the permissions it asks for, the fragment it shows and
 * the intents it starts. Before each test the backend starts and a window recomposer is installed;
 * after each, home polling, the shared IO scope and the server stop in that order. The helpers
 * build on each other: await pumps the main looper until a condition holds, nodes walks every
 * window's Compose roots, find retries a semantics match through await, and type and click invoke
 * the matched node's actions.
 */
package com.dradanex.kds.ui.activation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import activation2.LoginFragment
import app.activation.PermissionRequestDialog
import app.activation2.ActivationFragment
import app.activation.ServiceLocator
import app.converter.KdsDatabaseHolder
import app.remote2.ActivationApi
import app.util.DateFormatUtils
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.dradanex.kds.R
import com.dradanex.kds.api.response.Station
import com.dradanex.kds.ui.activateStation
import com.dradanex.kds.ui.stopHomePolling
import com.dradanex.kds.ui.startBackend
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher's start: permissions, the login switch, the outside links; and a 401 answered with a new Cognito token. */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class ActivationStartTest {
    /**
     * Started afresh in start before each test and stopped last in stop.
     */
    private lateinit var server: BackendServer
    /**
     * Shared by activation and the API call under test; cancelling it in stop ends any coroutine
     * still running.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = startBackend()
        // The factory must be set before an activity builds its windows: each Compose window then
        // throws CancellationException for any infinite animation, so looping animations cannot
        // keep the main looper busy and idle calls return.
        WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException()
            })
        }
    }

    @After
    fun stop() {
        stopHomePolling()
        scope.cancel()
        server.stop()
    }

    private fun await(what: String, done: () -> Boolean) {
        // The deadline is 20 s of wall-clock time; each pass advances the main looper by 20 ms and
        // then really sleeps 20 ms, so the backend and IO coroutines get time to progress. On
        // timeout, check throws IllegalStateException naming what was awaited.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun nodes(): List<SemanticsNode> {
        // WindowManagerGlobal's private mViews list holds the root view of every window, including
        // dialogs, not only the activity's own decor view.
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        // Recurses depth-first through ViewGroups, collecting every view that implements
        // ViewRootForTest, meaning every Compose host.
        fun compose(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { compose(view.getChildAt(it)) } else emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The unmerged tree keeps each child's text and actions on its own node; the roots list is
        // copied with toList before it is walked.
        return roots.toList().flatMap { compose(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun text(node: SemanticsNode): String {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Joins the Text values of the node and all of its descendants with spaces; a node with no
        // Text anywhere below it yields an empty string.
        return all(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString(" ") { it.text }
    }

    private fun find(what: String, match: (SemanticsNode) -> Boolean): SemanticsNode {
        var found: SemanticsNode? = null
        // The whole tree is queried again on each pass, so a node that appears late is still
        // found; the first match in window, then tree, order wins. found is always set once await
        // returns.
        await(what) { nodes().firstOrNull(match)?.also { found = it } != null }
        return found!!
    }

    private fun type(label: String, value: String) {
        // Uses contains rather than equality, so a field still matches when its label text sits
        // among other text below it.
        find("$label field") { it.config.contains(SemanticsActions.SetText) && text(it).contains(label) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    private fun click(label: String) {
        // Needs the joined text to equal the label exactly, so a clickable whose subtree holds any
        // further text does not match.
        find(label) { it.config.contains(SemanticsActions.OnClick) && text(it) == label }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The intents the app started, in order, until one matches. */
    private fun awaitStarted(activity: android.app.Activity, match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        // nextStartedActivity removes each intent as it reads it, so intents started before the
        // match are consumed and cannot be found by later calls.
        await("a started intent") { shadowOf(activity).nextStartedActivity?.takeIf(match)?.also { found = it } != null }
        return found!!
    }

    private fun shown(activity: android.app.Activity) =
        (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(android.R.id.content)?.javaClass?.name

    @Test
    fun a401FetchesANewTokenThroughCognitoAndTheCallIsRetried() {
        // Leaves a saved login behind, which the database clear at the end of this test removes.
        activateStation(scope)

        // A token the backend does not know; the app's Retrofit client is built anew and sends it.
        val prefs = context.getSharedPreferences(context.packageName, 0)
        // commit writes synchronously, so the stale token is stored before the new client reads
        // it.
        prefs.edit().putString("AWS_TOKEN", "stale").commit()
        DateFormatUtils.retrofit = null
        val api = ServiceLocator().apiInterfaceLazy.value as ActivationApi
        var stations: List<Station>? = null
        // Launched on IO because the test thread is busy pumping the main looper in await; a
        // non-null list marks that the call finished.
        scope.launch { stations = api.getStationsByKitchen("kitchen-1") }
        await("the retried call") { stations != null }
        assertEquals("station-1", stations!!.first().id)
        // Only TokenAuthHandler writes AWS_TOKEN after the login: the 401 fetched a new one through Cognito.
        assertNotEquals("stale", prefs.getString("AWS_TOKEN", "stale"))
        // The database outlives the test: the next ones start without a saved login.
        runBlocking(Dispatchers.IO) { KdsDatabaseHolder.database.clearAllTables() }
    }

    @Test
    fun startAsksForTheDeniedPermissionsAndADeniedOneOpensTheAppSettings() {
        // With READ_MEDIA_IMAGES already granted, the request holds only the three permissions
        // asserted below, in that order.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        val asked = shadowOf(activity).lastRequestedPermission
        // The result below must be delivered with this same code.
        assertEquals(100, asked.requestCode)
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())

        val granted = PackageManager.PERMISSION_GRANTED
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(100, asked.requestedPermissions, intArrayOf(granted, granted, PackageManager.PERMISSION_DENIED))
        var dialog: DialogFragment? = null
        // Waits for the dialog's view and not merely its fragment, because the button is looked up
        // inside the inflated view.
        await("the permission dialog") {
            dialog = activity.supportFragmentManager.findFragmentByTag(PermissionRequestDialog.TAG) as DialogFragment?
            dialog?.view != null
        }
        dialog!!.requireView().findViewById<View>(R.id.btnGoToSettings)!!.performClick()
        val settings = awaitStarted(activity) { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:com.dradanex.kds", settings.dataString)
    }

    @Test
    fun aLostNetworkShowsItsDialogOverTheLogin() {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        val connectivity = shadowOf(activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager)
        // Copying the callbacks with toList lets any of them unregister itself while onLost is
        // being delivered.
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.toList().forEach { it.onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }
        await("the no-network dialog") {
            (activity.supportFragmentManager.findFragmentByTag(app.ui.NetworkNotFoundDialogFragment.TAG) as DialogFragment?)?.dialog?.isShowing == true
        }
    }

    @Test
    fun theLinkSwitchesBetweenEmailAndCodeLogin() {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        click(activity.getString(R.string.switch_to_activation_code_login))
        // Each click swaps the fragment in the content container; the wait compares class names.
        await("the code login") { shown(activity) == ActivationFragment::class.java.name }
        click(activity.getString(R.string.switch_to_email_login))
        await("the e-mail login") { shown(activity) == LoginFragment::class.java.name }
    }

    private fun chooser(activity: android.app.Activity, title: Int): String? {
        // Waits for the next chooser intent, checks its title and returns the data of the intent
        // wrapped inside it.
        val chooser = awaitStarted(activity) { it.action == Intent.ACTION_CHOOSER }
        assertEquals(activity.getString(title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString
    }

    /** An unknown e-mail's message, the register link, and the setup-kitchen button that shows when the user has no kitchen. */
    @Test
    fun theSetupKitchenAndRegisterLinksOpenTheirChoosers() {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        type("E-mail", "nobody@example.com")
        type("Password", "Kitchen#2024")
        click("Log in")
        // find serves here only as a wait for the message to appear.
        find("the unknown e-mail's message") { text(it) == activity.getString(R.string.wrong_email_error) }
        click(activity.getString(R.string.register_link))
        assertEquals("https://try.kitchen.example/demo", chooser(activity, R.string.register_for_gc))

        // A second login with a user that has no kitchen brings up the setup-kitchen button, which
        // click then waits for.
        type("E-mail", "newcomer@example.com")
        type("Password", "Newcomer#2024")
        click("Log in")
        click(activity.getString(R.string.setup_kitchen))
        assertEquals("https://center.kitchen.example/", chooser(activity, R.string.setup_kitchen))
    }
}
