/*
 * A Robolectric test of ActivationActivity's Compose login, with no Compose test rule. The test
 * reaches every window's root through reflection, collects each Compose root's unmerged semantics
 * tree, and invokes the nodes' SetText and OnClick actions directly. Each action is followed by
 * idle(), which advances the main looper and lets real time pass for other threads. find() keeps
 * retrying until a node matches or a timeout passes. awaitHome reads started intents until Home's
 * appears. start() installs a recomposer policy that ends infinite animations, so the looper can
 * settle.
 */
package com.dradanex.kds.ui.activation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.CancellationException
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.dradanex.kds.ui.HomeActivity
import com.dradanex.kds.ui.stopHomePolling
import com.dradanex.kds.ui.startBackend
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher's Compose login, driven through its semantics as a user would: e-mail, kitchen, station, Home. */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class ActivationActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
        // As Compose's own test rule does: infinite animations (an open dropdown's popup follows its anchor on every
        // frame) end at once, so the looper can go idle.
        WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException()
            })
        }
    }

    @After
    fun stop() {
        stopHomePolling()
        server.stop()
    }

    /** Every window's root: the activity's and each Compose popup's (the dropdown menus). */
    private fun roots(): List<View> {
        // WindowManagerGlobal is a hidden platform class reached by reflection; its mViews list
        // holds the root view of each added window, including Compose popups.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /**
     * Walks the view tree depth first and keeps every view that is a Compose root, including one
     * nested inside another.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    /**
     * Unmerged semantics are used so that every node is present, including children merged into a
     * parent.
     */
    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots().flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Joins the Text values of the node and all its descendants with spaces, so a field's label
     * and its content form one string.
     */
    private fun text(node: SemanticsNode): String {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString(" ") { it.text }
    }

    /**
     * Advances the main looper by 20 ms of virtual time, then sleeps 20 ms of real time so that
     * work on other threads can progress.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    /**
     * Retries for up to 20 real seconds. On timeout the check fails with each node's id, its
     * parent's id, its text, and C for clickable or T for editable.
     */
    private fun find(what: String, match: (SemanticsNode) -> Boolean): SemanticsNode {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            nodes().firstOrNull(match)?.let { return it }
            check(System.currentTimeMillis() < end) {
                "no $what in: " + nodes().joinToString(" | ") { n ->
                    "${n.id}<${n.parent?.id} ${n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }}" +
                        (if (n.config.contains(SemanticsActions.OnClick)) " C" else "") + (if (n.config.contains(SemanticsActions.SetText)) " T" else "")
                }
            }
            idle()
        }
    }

    private fun type(label: String, value: String) {
        // Fields are matched with contains because their text includes both the label and any
        // typed value.
        val field = find("$label field") { it.config.contains(SemanticsActions.SetText) && text(it).contains(label) }
        // The SetText action replaces the field's content with value.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    private fun click(label: String) {
        // Buttons are matched by exact text, so a node whose text merely contains the label does
        // not match.
        val node = find(label) { it.config.contains(SemanticsActions.OnClick) && text(it) == label }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** A dropdown field: the clickable layer laid over the field that holds the label opens its menu (a popup window). */
    private fun choose(label: String, item: String) {
        // The field is found by its label, and the first clickable sibling without text after it
        // is taken as the overlay that opens the menu.
        val field = find("$label dropdown") { it.config.contains(SemanticsActions.SetText) && text(it).contains(label) }
        val siblings = field.parent!!.children
        siblings.drop(siblings.indexOfFirst { it.id == field.id } + 1)
            .first { it.config.contains(SemanticsActions.OnClick) && text(it).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the popup window open, so its item can then be found and clicked by text.
        idle()
        click(item)
    }

    /** Started intents are read in order (the permission request comes first) until Home's. */
    private fun awaitHome(activity: android.app.Activity) {
        val end = System.currentTimeMillis() + 20_000
        // Each nextStartedActivity call takes one intent off the queue, so intents before Home's
        // are dropped.
        while (shadowOf(activity).nextStartedActivity?.component?.className != HomeActivity::class.java.name) {
            check(System.currentTimeMillis() < end) { "Home did not open: " + nodes().joinToString(" | ") { text(it) } }
            idle()
        }
    }

    @Test
    fun emailLoginPicksKitchenAndStationAndOpensHome() {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        type("E-mail", "chef@example.com")
        type("Password", "Kitchen#2024")
        click("Log in")
        choose("Kitchen", "Central Kitchen")
        choose("Station", "Grill")
        click("Done")
        // Activation counts as complete only when Home is started.
        awaitHome(activity)
    }

    @Test
    fun aSavedLoginActivatesAgainAndOpensHome() {
        Robolectric.buildActivity(ActivationActivity::class.java).setup().get().let { first ->
            type("E-mail", "chef@example.com")
            type("Password", "Kitchen#2024")
            click("Log in")
            choose("Kitchen", "Central Kitchen")
            choose("Station", "Grill")
            click("Done")
            awaitHome(first)
        }
        // The next start finds the Authentication row and activates again by itself.
        awaitHome(Robolectric.buildActivity(ActivationActivity::class.java).setup().get())
    }
}
