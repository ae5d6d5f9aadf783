package com.dradanex.kds.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import androidx.startup.InitializationProvider
import backend.BackendServer
import com.dradanex.kds.R
import com.google.gson.JsonParser
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The settings session's token is refreshed by the AdvancedTokenWorkManager work, scheduled 30 s before the PIN
 * token expires. Alone in its class (so in its own JVM): the work keeps rescheduling itself after the test.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    private lateinit var server: BackendServer
    private val scope = CoroutineScope(Dispatchers.IO)
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        stopHomePolling()
        scope.cancel()
        server.stop()
    }


    private fun pinAuths() = JsonParser.parseString(URL("http://127.0.0.1:${server.port}/admin/state").readText()).asJsonObject["pinAuths"].asInt

    @Test
    fun aPinTokenThatExpiresWithinHalfAMinuteIsFetchedAgainByTheWork() {
        val data = JsonParser.parseString(File("stubs/data/backend.json").readText()).asJsonObject
        data.addProperty("pinTokenSeconds", 20)
        server = startBackend(File.createTempFile("backend", ".json").apply { writeText(data.toString()); deleteOnExit() })
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dradanex.kds.androidx-startup")

        activateForCloud(scope)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get() as androidx.fragment.app.FragmentActivity

        // The work waits for a connected and validated network, as on a device online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        home.findViewById<View>(R.id.btnSettings)!!.performClick()
        var pin: View? = null
        await("the PIN dialog") { fragments(home.supportFragmentManager).firstOrNull { it.javaClass.name == "settings.login.SettingsLoginFragment" }?.view?.also { pin = it } != null }
        listOf(R.id.settingsPinDigitOneEditText, R.id.settingsPinDigitTwoEditText,
            R.id.settingsPinDigitThreeEditText, R.id.settingsPinDigitFourEditText)
            .forEachIndexed { i, id -> pin!!.findViewById<EditText>(id)!!.setText("4321".substring(i, i + 1)) }
        pin!!.findViewById<View>(R.id.settingsLoginButton)!!.performClick()
        var request: android.content.Intent? = null
        await("SettingsActivity") { shadowOf(home).nextStartedActivity?.also { request = it } != null }
        Robolectric.buildActivity(SettingsActivity::class.java, request).setup()
        val first = pinAuths()
        // The token expires within the 30 s margin, so the work runs at once and its answer renews the session.
        await("a PIN token fetched by the work") { pinAuths() > first }
    }
}
