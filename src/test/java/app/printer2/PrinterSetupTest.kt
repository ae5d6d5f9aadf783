/*
 * Robolectric UI tests drive the settings' printers page and the home screen against a
 * BackendServer and a NetworkPrinter on loopback. After each action they check the
 * NetworkPrinterConfig table, the views, and the bytes or images the printers receive. start()
 * brings up the backend, empties the shared database of printers and KOTs and activates the app,
 * and stop() undoes this after each test. Every wait goes through awaitWithClock, which idles the
 * main looper while its clock advances. Receipts from the network printer are read back as images,
 * and helpers find their QR text and their bands of inked rows so that tests can count printed
 * lines.
 */
package app.printer2

import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.converter.KdsDatabaseHolder
import app.printer.PrinterService
import backend.BackendServer
import com.dradanex.kds.R
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig
import com.dradanex.kds.ui.HomeActivity
import com.dradanex.kds.ui.activateForCloud
import com.dradanex.kds.ui.boundStatus
import com.dradanex.kds.ui.liveCard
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import printerremoval.PrinterRemovalDialog
import usb.UsbPrinterConnection
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO

/**
 * The printers page of the settings beyond listing and adding by address: editing, toggling and removing a saved
 * printer, the add form's refusals, discovery with the built-in printer and a USB printer; and full-order and refund receipts on a
 * full-order network printer (the stand-in), the first printed by itself when a KOT starts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tablet's screen: on the default phone-sized one the discovered printers' list gets no height.
@Config(qualifiers = "w1280dp-h800dp-land")
@RunWith(RobolectricTestRunner::class)
class PrinterSetupTest {
    /**
     * Started on first use on port 0, so the system picks a free port, and kept for every test.
     * Its jobs pile up across tests, which is why the receipt tests count jobs before acting and
     * then wait for that count to grow.
     */
    companion object {
        // One stand-in for the whole class: the app keeps one TCP client per host for the process.
        val printer: NetworkPrinter by lazy { NetworkPrinter.start(0, File("target/netprinter-setup")) }
    }

    /**
     * Set in start() and stopped in stop(), so each test gets a fresh backend.
     */
    private lateinit var server: BackendServer
    /**
     * Handed to activateForCloud and cancelled in stop(), so coroutines launched on it end with
     * the test that started them.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * A getter, so each use reads the DAO from the database holder at that moment.
     */
    private val dao get() = KdsDatabaseHolder.database.networkPrinterConfigDao

    @Before
    fun start() {
        server = startBackend()
        // The database outlives each test in this JVM: start without printers or KOTs.
        removePrinters()
        // runBlocking waits for the deletion before activation begins, so no KOT from an earlier
        // test is in the table by then.
        runBlocking { KdsDatabaseHolder.database.kotDao.deleteAllKots() }
        activateForCloud(scope)
    }

    @After
    fun stop() {
        // Teardown runs start() in reverse: home polling and the scope's coroutines stop before
        // the backend does.
        stopHomePolling()
        scope.cancel()
        server.stop()
    }

    /**
     * The list's current child views in layout order, and empty when it has none, so single() on
     * the result fails on zero rows as well as on several.
     */
    private fun rows(list: ViewGroup) = (0 until list.childCount).map { list.getChildAt(it) }

    /** A row's options button, then an item of its popup menu. */
    private fun chooseOption(row: View, item: Int) {
        // The click makes the row show its popup, getLatestPopupMenu picks that popup up, and
        // performIdentifierAction runs the chosen item's handler as a tap would.
        row.findViewById<View>(R.id.btnPrinterOptions)!!.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
        // Runs the work the handler posted, so the panel, dialog or status change it causes is in
        // place when the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSavedPrinterIsEditedToggledAndRemoved() {
        // Inserted before the page opens, so the list shows it from its first load.
        runBlocking { dao.insertPrinterConfig(tcpPrinter("Grill", printer.port)) }
        val (settings, page) = openPrintersPage()
        val list = settings.findViewById<ViewGroup>(R.id.rvConnectedPrinters)!!
        fun row() = rows(list).single()
        fun rowName() = row().findViewById<TextView>(R.id.tvPrinterNameConnected)!!.text.toString()
        // The list is hidden when no printer is saved, as the end of this test checks, so both its
        // visibility and its row count are awaited.
        awaitWithClock("the saved printer's row") { list.isShown && list.childCount == 1 }

        // Edit: the panel offers the name and the receipt type (address and port are shown, not editable).
        chooseOption(row(), R.id.menuPrinterEdit)
        settings.findViewById<EditText>(R.id.etPrinterName)!!.setText("Pass")
        // Selecting the full-order option is what the assertion below reads back as isFullOrder
        // true, while the port must stay as saved.
        settings.findViewById<View>(R.id.rbPrintFull)!!.performClick()
        settings.findViewById<View>(R.id.btnSavePrinter)!!.performClick()
        // Waiting on both the table and the row means neither the save nor the list's refresh can
        // lag behind the check.
        awaitWithClock("the edited printer in the table and the list") { savedPrinters().single().name == "Pass" && rowName() == "Pass" }
        assertEquals(listOf(true, printer.port), savedPrinters().single().let { listOf(it.isFullOrder, it.port) })

        // The row's switch flips the saved status from ACTIVE, as tcpPrinter stores it, to
        // INACTIVE.
        row().findViewById<View>(R.id.printer_status_switch)!!.performClick()
        awaitWithClock("the printer inactive in the table") { savedPrinters().single().status == "INACTIVE" }

        chooseOption(row(), R.id.menuPrinterDelete)
        // The removal dialog lives in the page's child fragment manager under its TAG, and the
        // cast fails if anything else holds that tag.
        val dialog = page.childFragmentManager.findFragmentByTag(PrinterRemovalDialog.TAG) as PrinterRemovalDialog
        // The dialog names the printer by its edited name, so the earlier edit must have reached
        // it.
        assertEquals("Pass", dialog.requireView().findViewById<TextView>(R.id.tvPrinterRemoving)!!.text.toString())
        dialog.requireView().findViewById<View>(R.id.btnConfirm)!!.performClick()
        // With the last printer gone, the page falls back to its empty state, whose add button
        // shows while the list hides.
        awaitWithClock("the printer gone from the table and the list") {
            savedPrinters().isEmpty() && settings.findViewById<View>(R.id.btnAddPrinterFromEmpty)!!.isShown
        }
        assertEquals(false, list.isShown)
    }

    @Test
    fun theAddFormRefusesAMalformedAddressAndAMissingOrTakenName() {
        // Saved at a different address from the one added below, so the later refusal can only be
        // for the name.
        runBlocking { dao.insertPrinterConfig(tcpPrinter("Grill", printer.port, "10.0.0.7")) }
        val (settings, _) = openPrintersPage()
        awaitWithClock("the saved printer's row") { settings.findViewById<ViewGroup>(R.id.rvConnectedPrinters)!!.childCount == 1 }
        settings.findViewById<View>(R.id.btnAddPrinterFromList)!!.performClick()
        settings.findViewById<View>(R.id.tvAddIpPrinter)!!.performClick()
        val address = settings.findViewById<EditText>(R.id.etPrinterIpAddress)!!
        // This is not four numbers, so the address step refuses it. takeIf makes the assertion
        // compare null when the error text is hidden.
        address.setText("10.0.0.x")
        settings.findViewById<EditText>(R.id.etPrinterPortNumber)!!.setText(printer.port.toString())
        settings.findViewById<View>(R.id.btnAddPrinter)!!.performClick()
        val error = settings.findViewById<TextView>(R.id.tvError)!!
        assertEquals(settings.getString(R.string.printer_error_invalid_address), error.text.toString().takeIf { error.isShown })

        // The port field keeps its value, and a valid loopback address passes to the name step,
        // which proposes a name built from the address.
        address.setText("127.0.0.1")
        settings.findViewById<View>(R.id.btnAddPrinter)!!.performClick()
        val name = settings.findViewById<EditText>(R.id.etPrinterName)!!
        val save = settings.findViewById<View>(R.id.btnSavePrinter)!!
        val nameError = settings.findViewById<TextView>(R.id.tvNameError)!!
        assertEquals(listOf("Printer 127.0.0.1", true), listOf(name.text.toString(), save.isEnabled))
        // A name that is blank after trimming disables save, yet no error text is shown.
        name.setText("  ")
        assertEquals(listOf(false, false), listOf(save.isEnabled, nameError.isShown))
        // This differs from the saved Grill only in case and still counts as taken.
        name.setText("grill")
        assertEquals(listOf(false, true), listOf(save.isEnabled, nameError.isShown))
        assertEquals(settings.getString(R.string.printer_error_name_taken), nameError.text.toString())
        // Neither refusal wrote anything: the table still holds only Grill.
        assertEquals(listOf("Grill"), savedPrinters().map { it.name })
    }

    @Test
    fun discoveryListsTheBuiltInPrinterWhichIsAdded() {
        val (settings, _) = openPrintersPage()
        // No printers are saved at this point, so the empty state's add button opens discovery.
        settings.findViewById<View>(R.id.btnAddPrinterFromEmpty)!!.performClick()
        val found = settings.findViewById<ViewGroup>(R.id.rvDiscoveredPrinters)!!
        // Scanning again finds the same printers, not the built-in one twice.
        settings.findViewById<View>(R.id.loading_arrow)!!.performClick()
        awaitWithClock("the discovered printers") { found.isShown && found.childCount > 0 }
        // single() fails on no row or on a second listing, which a repeated scan would add if it
        // duplicated the built-in printer.
        val row = rows(found).single()
        assertEquals("Sunmi in-built Printer", row.findViewById<TextView>(R.id.tvPrinterNameConnecting)!!.text.toString())
        // Connecting opens the name panel, and saving keeps the discovered name, since nothing is
        // typed here.
        row.findViewById<View>(R.id.btnConnectPrinter)!!.performClick()
        settings.findViewById<View>(R.id.btnSavePrinter)!!.performClick()
        awaitWithClock("the built-in printer in the table") { savedPrinters().isNotEmpty() }
        // The printer is saved with the discovered name and the type number the assertion lists.
        assertEquals(listOf("Sunmi in-built Printer", 3), savedPrinters().single().let { listOf(it.name, it.type) })
    }

    @Test
    fun discoveryListsAnAttachedUsbPrinterWhichIsAddedOnceItsPermissionIsGranted() {
        val usb = RuntimeEnvironment.getApplication().getSystemService(UsbManager::class.java)
        // A printer-class interface with one bulk endpoint at address 0x01, whose direction bit is
        // clear, so data runs from host to device; 64 is its packet size.
        val printerInterface = UsbInterface(0, 0, null, UsbConstants.USB_CLASS_PRINTER, 1, 2)
        printerInterface.setEndpoints(arrayOf(UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)))
        val configuration = UsbConfiguration(1, null, 0, 0).apply { setInterfaces(arrayOf(printerInterface)) }
        // The device's path becomes the saved identifier, and its product name is the name shown
        // in discovery.
        val device = UsbDevice.Builder("/dev/bus/usb/001/004", 0x0416, 0x5011, 0, 0, 0, "Maker", "Receipt Printer", "1.0",
            arrayOf(configuration), "serial-1", false, false, false, false, false).build(IUsbSerialReader.Default())
        // Added without permission, so saving has to ask for it.
        shadowOf(usb).addOrUpdateUsbDevice(device, false)
        val (settings, _) = openPrintersPage()
        settings.findViewById<View>(R.id.btnAddPrinterFromEmpty)!!.performClick()
        val found = settings.findViewById<ViewGroup>(R.id.rvDiscoveredPrinters)!!
        // Two rows are expected: the built-in printer and this USB one.
        awaitWithClock("the discovered printers") { found.isShown && found.childCount == 2 }
        rows(found).single { it.findViewById<TextView>(R.id.tvPrinterNameConnecting)!!.text == "Receipt Printer" }
            .findViewById<View>(R.id.btnConnectPrinter)!!.performClick()
        settings.findViewById<EditText>(R.id.etPrinterName)!!.setText("Bar")
        // The system's answer to the permission request, as the request's broadcast.
        fun answer(granted: Boolean) = settings.sendBroadcast(Intent("com.android.example.ESC_POS_USB_PERMISSION")
            .setPackage(settings.packageName).putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted))
        val save = settings.findViewById<View>(R.id.btnSavePrinter)!!
        // The first save asks for permission, and the denial answered next yields a toast and no
        // row in the table.
        save.performClick()
        answer(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(settings.getString(R.string.printer_error_no_permission), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<NetworkPrinterConfig>(), savedPrinters())

        save.performClick()
        // The shadow grants permission before the broadcast says so, so the manager and the
        // broadcast report the same answer.
        shadowOf(usb).addOrUpdateUsbDevice(device, true)
        answer(true)
        awaitWithClock("the USB printer in the table") { savedPrinters().isNotEmpty() }
        // The printer is saved with the typed name, USB as its source and the device path as its
        // identifier.
        assertEquals(listOf("Bar", "USB", "/dev/bus/usb/001/004"), savedPrinters().single().let { listOf(it.name, it.source, it.identifier) })

        // Its test receipt goes out through the device's bulk endpoint: logo image, name, feed and cut.
        val list = settings.findViewById<ViewGroup>(R.id.rvConnectedPrinters)!!
        awaitWithClock("the saved USB printer's row") { list.isShown && list.childCount == 1 }
        chooseOption(rows(list).single(), R.id.menuPrinterTest)
        val sent = java.io.ByteArrayOutputStream()
        // PrinterService keys this printer by USB: plus the device path, and the USB connection's
        // shadow exposes what the app writes to the device.
        val connection = (PrinterService.printers.getValue("USB:/dev/bus/usb/001/004").externalPrinterConnection as UsbPrinterConnection).connection
        // read() blocks until the app writes, so the copying runs on its own thread; as a daemon,
        // that thread does not hold the JVM open after the test.
        Thread { shadowOf(connection).outgoingDataStream.let { input -> while (true) sent.write(input.read()) } }.apply { isDaemon = true }.start()
        // ByteArrayOutputStream's methods lock the stream itself, so this snapshot cannot
        // interleave with a write. The wait ends once the last three bytes are the ones listed.
        awaitWithClock("the test receipt at the USB printer") { synchronized(sent) { sent.toByteArray() }.takeLast(3) == listOf<Byte>(0x1D, 0x56, 0x01) }
        val receipt = sent.toByteArray()
        // The receipt must begin with this fixed eight-byte prefix.
        assertEquals(listOf<Byte>(0x1B, 0x40, 0x1B, 0x61, 0x01, 0x1D, 0x76, 0x30), receipt.take(8))
        // ISO-8859-1 maps each byte to one character, so the saved name framed by newlines can be
        // found among the raw bytes.
        assertEquals(true, String(receipt, Charsets.ISO_8859_1).contains("\n\nBar\n"))
    }

    /** Home, with a full-order printer saved (it reconnects at start) and the backend's footers in their table. */
    private fun openHomeWithAnOrderPrinter(): android.app.Activity {
        // Saved before HomeActivity starts, so the app's start-up reconnection is what puts the
        // printer in PrinterService.printers.
        runBlocking { dao.insertPrinterConfig(tcpPrinter("Counter", printer.port, fullOrder = true)) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get() as android.app.Activity
        awaitWithClock("the printer reconnected at start") { PrinterService.printers.isNotEmpty() }
        awaitWithClock("the backend's footers in the FooterConfiguration table") {
            // runBlocking sits inside the condition because the DAO lookup suspends; the check
            // repeats until the brand's footer row exists.
            runBlocking { KdsDatabaseHolder.database.footerConfigurationDao.findByBrandId("brand-1") } != null
        }
        return home
    }

    /** The next receipt at the printer, as its pixels (the app sends receipts as one raster image, no text). */
    private fun awaitReceipt(jobsBefore: Int): java.awt.image.BufferedImage {
        // The printer is shared by the class, so a new job means one added after jobsBefore was
        // counted, and the last job is then the receipt.
        awaitWithClock("the order receipt at the printer") { printer.jobs().size > jobsBefore }
        return ImageIO.read(printer.jobs().last().image)
    }

    /**
     * All pixels as ARGB ints, row after row with a stride equal to the width, so pixel (x, y)
     * sits at index y * width + x.
     */
    private fun pixels(receipt: java.awt.image.BufferedImage) = receipt.getRGB(0, 0, receipt.width, receipt.height, null, 0, receipt.width)

    /**
     * ZXing decodes the QR code from the pixels and throws when none is found, which fails the
     * test.
     */
    private fun qrCode(receipt: java.awt.image.BufferedImage) =
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(receipt.width, receipt.height, pixels(receipt))))).text

    /** The receipt's bands of ink from top to bottom: text lines, the 2 px rules, the QR code. */
    private fun lines(receipt: java.awt.image.BufferedImage): List<IntRange> {
        val pixels = pixels(receipt)
        // A row counts as inked when any of its pixels is pure black once the alpha byte is masked
        // off; grey pixels do not count.
        val inked = (0 until receipt.height).filter { y -> (0 until receipt.width).any { x -> pixels[y * receipt.width + x] and 0xFFFFFF == 0 } }
        // Runs of adjacent inked rows merge into one range: rows 10, 11, 12 and 20 give 10..12 and
        // 20..20.
        return inked.fold(mutableListOf()) { acc, y ->
            acc.apply { if (isNotEmpty() && last().last == y - 1) set(size - 1, last().first..y) else add(y..y) }
        }
    }

    @Test
    fun aStartedKotPrintsItsFullOrderWithTheBrandFooterWhenPrintingIsAutomatic() {
        // Automatic printing is switched on in the settings' print options.
        val settings = openSettingsPage()
        // The print options exist only once the settings page has built them, hence the wait
        // before the click.
        awaitWithClock("the print options") { settings.findViewById<View>(R.id.llPrint) != null }
        settings.findViewById<View>(R.id.llPrint)!!.performClick()
        // Choosing yes and saving turns on automatic printing before home opens, so starting the
        // KOT alone must print.
        settings.findViewById<View>(R.id.rbAutoPrintYes)!!.performClick()
        settings.findViewById<View>(R.id.btnPrintOptionSave)!!.performClick()
        val home = openHomeWithAnOrderPrinter()
        // Returns null until kot-1's card shows its Start title and its bound status is PENDING,
        // so the wait below also ensures the KOT has not started yet.
        fun start() = liveCard(home, "EXT-1001")?.findViewById<TextView>(R.id.btnMain)?.takeIf { it.text == home.getString(R.string.start_button_title) && boundStatus(it) == "PENDING" }
        awaitWithClock("kot-1's Start button") { start() != null }
        // The job count before the click, so that only a job printed by this start satisfies the
        // wait.
        val before = printer.jobs().size
        start()!!.performClick()
        val receipt = awaitReceipt(before)
        assertEquals(true, qrCode(receipt).contains("order-1001"))
        // Under the QR code stand the footer's lines: QR caption, contact, greeting, note, end note (without a footer
        // only the default end note).
        val lines = lines(receipt)
        // The QR code is the last band taller than 100 rows, and the bands after it are the footer
        // lines. With 9 bands and the QR code at index 3, 9 - 1 - 3 = 5.
        assertEquals(5, lines.size - 1 - lines.indexOfLast { it.count() > 100 })
    }

    @Test
    fun aCancelledOrderPrintsAsARefundReceipt() {
        val home = openHomeWithAnOrderPrinter()
        // order-1004 carries a cancellation reason and a credit note number.
        val kot = """{"id": "kot-4", "originalId": "kot-4", "orderId": "order-1004", "orderExternalId": "EXT-1004", "status": "PENDING",
            "eligibleStationIds": ["station-1"], "assignedStationId": "station-1", "brandInfo": {"id": "brand-1", "name": "Burger Bros"},
            "items": [{"id": "item-9", "menuItemId": "menu-fries", "menuItemName": "Fries", "quantity": 1, "assignedStationId": "station-1"}]}"""
        (URL("http://127.0.0.1:${server.port}/admin/kots").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(kot.toByteArray()) }
            check(responseCode == 200)
        }
        awaitWithClock("kot-4's card") { liveCard(home, "EXT-1004") != null }
        val before = printer.jobs().size
        // The card's print icon prints on demand, since automatic printing is not set in this
        // test.
        liveCard(home, "EXT-1004")!!.findViewById<View>(R.id.ivPrint)!!.performClick()
        val receipt = awaitReceipt(before)
        assertEquals(true, qrCode(receipt).contains("order-1004"))
        // Above the first rule: a sale's 9 lines, then the credit note number, the original invoice number and the reason.
        assertEquals(12, lines(receipt).indexOfFirst { it.count() <= 3 })
    }
}
