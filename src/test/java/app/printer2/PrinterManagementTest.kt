/*
 * Exercises the settings printers page and KOT printing from Home against a NetworkPrinter server
 * on a free local port, shared by the whole class. Before each test, start starts the backend,
 * runs removePrinters and activates the app for the cloud. stop ends Home polling before the scope
 * and server go down. Waits use awaitWithClock, and openPrintersPage's first value is the settings
 * activity. Print tests count jobs before acting and wait for the count to grow, since jobs from
 * earlier tests stay on the shared server.
 */
package app.printer2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.converter.KdsDatabaseHolder
import app.printer.PrinterService
import backend.BackendServer
import com.dradanex.kds.R
import com.dradanex.kds.ui.HomeActivity
import com.dradanex.kds.ui.SettingsActivity
import com.dradanex.kds.ui.activateForCloud
import com.dradanex.kds.ui.stopHomePolling
import com.dradanex.kds.ui.startBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import netprinter.NetworkPrinter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The printers page of the settings (opened straight after a real activation; the PIN is not on this path) and KOT
 * printing from Home, with the network printer stand-in on a free local port.
 */
// Native graphics: the receipts are drawn, so the stand-in's PNGs show them.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PrinterManagementTest {
    /**
     * lazy starts the server on first use. Port 0 lets the system pick a free port, and
     * target/netprinter is the directory passed to it.
     */
    companion object {
        // One stand-in for the whole class: the app keeps one TCP client per host for the process.
        val printer: NetworkPrinter by lazy { NetworkPrinter.start(0, File("target/netprinter")) }
    }

    private lateinit var server: BackendServer
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * A getter, so each use reads the database held at that moment.
     */
    private val dao get() = KdsDatabaseHolder.database.networkPrinterConfigDao

    @Before
    fun start() {
        server = startBackend()
        removePrinters()
        activateForCloud(scope)
    }

    @After
    fun stop() {
        stopHomePolling()
        scope.cancel()
        server.stop()
    }

    /** The page's add view, then the panel's address form. */
    private fun typeAddress(settings: SettingsActivity, ip: String, port: Int) {
        // The clicks run in order: the empty-list add button opens the add view, then the IP
        // option shows the address form that the next two fields belong to.
        settings.findViewById<View>(R.id.btnAddPrinterFromEmpty)!!.performClick()
        settings.findViewById<View>(R.id.tvAddIpPrinter)!!.performClick()
        settings.findViewById<EditText>(R.id.etPrinterIpAddress)!!.setText(ip)
        settings.findViewById<EditText>(R.id.etPrinterPortNumber)!!.setText(port.toString())
    }

    @Test
    fun thePageListsTheSavedPrinters() {
        runBlocking {
            // Two configs on the server's port with different addresses, so two rows are expected.
            dao.insertPrinterConfig(tcpPrinter("Grill", printer.port, "10.0.0.7"))
            dao.insertPrinterConfig(tcpPrinter("Pass", printer.port, "10.0.0.8"))
        }
        val settings = openPrintersPage().first
        val list = settings.findViewById<ViewGroup>(R.id.rvConnectedPrinters)!!
        // Waits until the list is on screen with both rows. Names are compared as a set, since row
        // order is not asserted.
        awaitWithClock("the saved printers' rows") { list.isShown && list.childCount == 2 }
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvPrinterNameConnected)!!.text.toString() }
        assertEquals(setOf("Grill", "Pass"), names.toSet())
    }

    @Test
    fun aNetworkPrinterAddedByAddressIsSaved() {
        val settings = openPrintersPage().first
        typeAddress(settings, "127.0.0.1", printer.port)
        // The address is checked at this click, before the name step; btnSavePrinter then stores
        // the config.
        settings.findViewById<View>(R.id.btnAddPrinter)!!.performClick()
        settings.findViewById<EditText>(R.id.etPrinterName)!!.setText("Pass printer")
        settings.findViewById<View>(R.id.btnSavePrinter)!!.performClick()
        awaitWithClock("the printer in the table") { savedPrinters().isNotEmpty() }
        val config = savedPrinters().single()
        // The saved row keeps the typed name, address and port.
        assertEquals(listOf("Pass printer", "127.0.0.1", printer.port), listOf(config.name, config.ipAddress, config.port))
    }

    @Test
    fun aMalformedAddressIsRefused() {
        val settings = openPrintersPage().first
        typeAddress(settings, "192.168.one.5", printer.port)
        settings.findViewById<View>(R.id.btnAddPrinter)!!.performClick()
        // Idling the looper lets the click's posted UI updates run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, settings.findViewById<View>(R.id.tvError)!!.isShown)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.llConnectPrinterForm)!!.visibility)
        assertEquals(0, savedPrinters().size)
    }

    @Test
    fun aTestReceiptReachesTheNetworkPrinter() {
        // Counted first, because the shared server keeps jobs from earlier tests.
        val before = printer.jobs().size
        val settings = openPrintersPage().first
        typeAddress(settings, "127.0.0.1", printer.port)
        settings.findViewById<View>(R.id.btnTestPrint)!!.performClick()
        awaitWithClock("the test receipt at the printer") { printer.jobs().size > before }
        val job = printer.jobs().last()
        // The receipt must be an image file that exists and text naming the typed address.
        assertEquals(true, job.image != null && job.image.exists() && job.text.contains("Printer 127.0.0.1"))
    }

    @Test
    fun aKotPrintedFromItsCardReachesTheKotPrinter() {
        // Saved before Home is built, so Home's reconnect at start can find it.
        runBlocking { dao.insertPrinterConfig(tcpPrinter("Kitchen", printer.port)) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get() as android.app.Activity
        // PrinterService.printers fills once Home reconnects the saved printers.
        awaitWithClock("the printer reconnected at start") { PrinterService.printers.isNotEmpty() }
        val grid = home.findViewById<ViewGroup>(R.id.rvLiveOrders)!!
        // The card is looked up on every call rather than kept, so a rebind of the grid's children
        // does not leave a stale view.
        fun card() = (0 until grid.childCount).map { grid.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.orderIdTextView)?.text == "EXT-1001" }
        awaitWithClock("kot-1's card") { card() != null }
        val before = printer.jobs().size
        card()!!.findViewById<View>(R.id.ivPrint)!!.performClick()
        awaitWithClock("the KOT at the printer") { printer.jobs().size > before }
        // image?.exists() is null when there is no image, and null also fails the comparison with
        // true.
        assertEquals(true, printer.jobs().last().image?.exists())
    }
}
