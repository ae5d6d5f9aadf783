package app.printer2

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import app.converter.KdsDatabaseHolder
import app.printer.PrinterService
import com.dradanex.kds.R
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig
import com.dradanex.kds.ui.SettingsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The printers in the NetworkPrinterConfig table. */
fun savedPrinters() = runBlocking { KdsDatabaseHolder.database.networkPrinterConfigDao.observePrinterConfigs().first() }

/** The database and PrinterService outlive each test in its JVM: each test starts without printers. */
fun removePrinters() {
    runBlocking { savedPrinters().forEach { KdsDatabaseHolder.database.networkPrinterConfigDao.deletePrinterConfig(it) } }
    PrinterService.printers.clear()
}

/** A KOT (or, with fullOrder, a full-order) printer at the stand-in's address and port. */
fun tcpPrinter(name: String, port: Int, ip: String = "127.0.0.1", fullOrder: Boolean = false) = NetworkPrinterConfig(
    ipAddress = ip, target = "TCP:$ip", source = "TCP", port = port, type = 5, name = name, status = "ACTIVE"
).apply { isFullOrder = fullOrder }

/** Idles the main looper, its clock moving too (so that animations such as the settings pager's scroll go on). */
fun awaitWithClock(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** The settings opened straight after a real activation (the PIN is not on this path). */
fun openSettingsPage(): SettingsActivity {
    // At a device's start androidx.startup's provider (in the manifest) initializes WorkManager; Robolectric
    // creates a provider only when asked.
    if (!WorkManager.isInitialized()) {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dradanex.kds.androidx-startup")
    }
    // What the settings user may see; nothing in the program stores it yet (the menu page reads it).
    val context = RuntimeEnvironment.getApplication()
    context.getSharedPreferences(context.packageName, android.content.Context.MODE_PRIVATE).edit()
        .putString("AWS_ADVANCED_USER_BRAND_INFO", "[\"ALL\"]").commit()
    return Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
}

/** Settings, then the side menu's printers item. */
fun openPrintersPage(): Pair<SettingsActivity, PrinterManagementFragment> {
    val settings = openSettingsPage()
    settings.findViewById<android.view.View>(R.id.llConfigPrinter)!!.performClick()
    lateinit var page: PrinterManagementFragment
    awaitWithClock("the printers page") {
        settings.supportFragmentManager.fragments.filterIsInstance<PrinterManagementFragment>()
            .firstOrNull { it.view?.isAttachedToWindow == true }?.also { page = it } != null
    }
    return settings to page
}
