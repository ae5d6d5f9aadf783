package app.printer

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.net.CachedConnectTask
import app.net.ConnectionManager
import app.net.TcpClient
import app.printer.aidl.PrinterException
import app.printer2.PrinterServiceHolder
import app.printing.PrintItem
import app.printing.PrintTableRow
import app.receipt.FooterTextProvider
import app.receipt.ReceiptFormatter
import app.render.ByteStreamWriter
import app.text.IpAddressRegex
import com.epson.epos2.printer.Printer
import com.dradanex.kds.KdsApplication
import com.dradanex.kds.R
import com.dradanex.kds.api.response.orderdetails.OrderBody
import com.dradanex.kds.api.response.printer.customization.HeaderConfiguration
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.kds.printer.component.footer.FooterComponent
import com.dradanex.kds.printer.util.PrinterType
import core.ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import printer.ConnectionData
import printing.PrinterFilters
import receipt.ReceiptRenderer
import sunmi.SunmiPrintHelper
import task.PrinterTask
import usb.UsbPrinterConnection
import java.io.ByteArrayOutputStream
import java.util.Locale
import java.util.concurrent.ExecutionException

object PrinterService {

    val contextHolder by lazy {
        ContextHolder(KdsApplication.appInstance.applicationContext)
    }

    val ioScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    val mainScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    /**
     * The printers in use, by target: registered when they reconnect at start, are added or are
     * edited, and dropped when removed. KOTs and orders go to those that PrinterFilters picks.
     */
    @JvmField
    val printers = HashMap<String, NetworkPrinterConfig>()

    /**
     * The built-in Sunmi printer's service binding.
     */
    @JvmField
    val sunmiPrintHelper = SunmiPrintHelper()

    /**
     * Open TCP clients by host. Its single-thread executor sends the print jobs one after another.
     */
    @JvmField
    val connectionManager = ConnectionManager()

    /**
     * Print jobs started from the printers page run in this scope.
     */
    val scope: CoroutineScope
        get() = ioScope

    interface DiscoveryListener {
        fun onPrintersUpdated()
    }

    /**
     * Invalid configs return false and are never saved.
     */
    suspend fun addNetworkPrinterCoroutine(config: NetworkPrinterConfig): Boolean {
        if (isConfigValid(config)) {
            saveConfig(target = config.target, config = config)
            // Type 5 goes to the connection manager's executor instead of handlePrinter.
            if (config.type == 5) {
                try {
                    // Hands the printer's address to the connection manager's executor
                    connectionManager.executor.submit(PrinterTask(connectionManager, config.ipAddress, 1));
                } catch (e: PrinterException) {
                    // A PrinterException is only logged, and the method still returns true.
                    e.printStackTrace();
                }
            } else {
                handlePrinter(config.printer)
            }
            return true;
        }
        return false;
    }

    suspend fun sunmiBitmapDelay() {
        delay(1)
    }

    suspend fun ptrReceiveCoroutine(printer: Printer) {
        handlePrinter(printer)
    }

    fun isConfigValid(config: NetworkPrinterConfig): Boolean {
        if (config.target.isNullOrBlank()) {
            return false
        }
        return config.type == 3 || isUsb(config) || IpAddressRegex().matches2(config.ipAddress)
    }

    /**
     * Stores the config (a printer already stored at that address is replaced) and registers it.
     */
    suspend fun saveConfig(target: String?, config: NetworkPrinterConfig) {
        PrinterServiceHolder(contextHolder.context).printerService.insertPrinterConfig(config)
        registerPrinter(target, config)
    }

    /**
     * Epson printers need no session here: the ePOS2 stand-in has no device behind it, and they are
     * printed on over TCP like the other network printers.
     */
    fun handlePrinter(printer: Printer?) {
    }

    fun registerPrinter(target: String?, config: NetworkPrinterConfig) {
        if (target != null) {
            printers[target] = config
        }
    }

    /**
     * The built-in Sunmi printer: binds its service and registers it.
     */
    fun register(config: NetworkPrinterConfig) {
        sunmiPrintHelper.bind(contextHolder.context)
        registerPrinter(config.target, config)
    }

    /**
     * Unbinds the Sunmi printer service; false only when unbinding fails.
     */
    fun disconnect(): Boolean {
        return sunmiPrintHelper.unbind(contextHolder.context)
    }

    /**
     * Opens the printer's connection (USB, or TCP cached by host) and registers the printer when it
     * opens. A USB printer without permission comes back with printer_error_no_permission and its
     * connection, so that permission can be asked for its device.
     */
    fun connect(config: NetworkPrinterConfig): ConnectionData {
        if (isUsb(config)) {
            val connection = UsbPrinterConnection.find(contextHolder.context, config.identifier)
                ?: return ConnectionData(null, R.string.printer_error_failed_to_connect, false)
            if (!connection.hasPermission()) {
                return ConnectionData(connection, R.string.printer_error_no_permission, false)
            }
            val opened = connection.open()
            if (opened) {
                config.externalPrinterConnection = connection
                registerPrinter(config.target, config)
            }
            return ConnectionData(connection, if (opened) null else R.string.printer_error_failed_to_connect, opened)
        }
        val connected = CachedConnectTask(connectionManager, config.ipAddress, portOf(config)).call() == true
        if (connected) {
            registerPrinter(config.target, config)
        }
        return ConnectionData(null, if (connected) null else R.string.printer_error_failed_to_connect, connected)
    }

    /**
     * Whether the printer answers now: a USB printer opens, a network printer accepts a connection
     * on its port (9100 when none is set).
     */
    fun isConnectable(config: NetworkPrinterConfig): Boolean {
        return if (isUsb(config)) connect(config).connectionSuccess else runCatching { TcpClient(config.ipAddress, portOf(config)).connect().disconnect() }.isSuccess
    }

    /**
     * Prints the KOT on every KOT printer, rendered for each printer's width. Sending happens on the
     * connection manager's executor.
     */
    fun printKot(kot: Kot, body: OrderBody, displayComments: Boolean) {
        for (config in ArrayList(printers.values)) {
            if (PrinterFilters.KOT_PRINTER.test(config)) {
                print(config, renderKot(kot, body, displayComments, printerTypeOf(config)), body)
            }
        }
    }

    /**
     * Prints the order receipt (a refund receipt when the order carries a cancellation reason) on
     * every order printer.
     */
    fun printFullOrder(body: OrderBody) {
        for (config in ArrayList(printers.values)) {
            if (PrinterFilters.ORDER_PRINTER.test(config)) {
                print(config, renderOrder(body, printerTypeOf(config)), body)
            }
        }
    }

    /**
     * The test receipt of a USB or network printer: the logo and the printer's name. Blocks until
     * sent.
     */
    fun printTestReceipt(config: NetworkPrinterConfig, bitmap: Bitmap) {
        val bytes = escPosImage(bitmap, "\n\n${config.name}\n")
        try {
            connectionManager.executor.submit { sendBytes(config, bytes) }.get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
    }

    /**
     * Sends ESC/POS bytes: to a USB printer through its connection, to any other printer through
     * the TCP client cached for its host. A failed TCP client is dropped so that the next job
     * connects again.
     */
    fun sendBytes(config: NetworkPrinterConfig, bytes: ByteArray) {
        if (isUsb(config)) {
            val connection = config.externalPrinterConnection ?: connect(config).connection
            if (connection == null || !connection.write(bytes)) {
                throw PrinterException("Unable to send data to USB device.")
            }
            return
        }
        val host = config.ipAddress
        val client = connectionManager.connections[host] as TcpClient? ?: TcpClient(host, portOf(config))
        try {
            client.connect()
            connectionManager.connections[host] = client
            client.buffer = bytes
            client.send()
        } catch (e: Exception) {
            client.disconnect()
            connectionManager.connections.remove(host)
            throw e
        }
    }

    private fun print(config: NetworkPrinterConfig, bitmap: Bitmap, order: OrderBody) {
        connectionManager.executor.submit {
            try {
                if (config.type == 3) {
                    val sunmiPrinter = sunmiPrintHelper.printer
                    if (sunmiPrinter != null) {
                        sunmiPrinter.initPrinter()
                        sunmiPrinter.setAlignment(1)
                        sunmiPrinter.printBitmap(bitmap, OrderPrintCallback(order))
                        sunmiPrinter.lineWrap(3)
                        sunmiPrinter.finishPrint()
                    }
                } else {
                    sendBytes(config, escPosImage(bitmap, null))
                }
            } catch (e: Exception) {
                Log.e("PrinterService", "Printing on ${config.name} failed", e)
            }
        }
    }

    private fun escPosImage(bitmap: Bitmap, text: String?): ByteArray {
        val out = ByteArrayOutputStream()
        val writer = ByteStreamWriter(out).initialize().align(1).bitmap(bitmap)
        if (text != null) {
            writer.text(text)
        }
        writer.feed(3).cut()
        return out.toByteArray()
    }

    private fun isUsb(config: NetworkPrinterConfig): Boolean {
        return config.type == 5 && config.source == "USB"
    }

    private fun portOf(config: NetworkPrinterConfig): Int {
        return if (config.port > 0) config.port else 9100
    }

    /**
     * Type 3 is the Sunmi, type 5 a generic ESC/POS printer; other types are Epson printers.
     */
    private fun printerTypeOf(config: NetworkPrinterConfig): PrinterType {
        return when (config.type) {
            3 -> PrinterType.PRINTER_SUNMI
            5 -> PrinterType.PRINTER_ESCPOS
            else -> PrinterType.PRINTER_EPSON
        }
    }

    private fun receiptLayout(width: Int): LinearLayout {
        return LinearLayout(contextHolder.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun addDivider(layout: LinearLayout, width: Int) {
        val line = View(contextHolder.context)
        line.setBackgroundColor(Color.BLACK)
        layout.addView(line, LinearLayout.LayoutParams(width, 2).apply { setMargins(0, 8, 0, 8) })
    }

    private fun addRows(layout: LinearLayout, rows: List<PrintTableRow>?, type: PrinterType, width: Int) {
        if (!rows.isNullOrEmpty()) {
            layout.addView(ReceiptRenderer.instance.buildTableLayout(rows, Typeface.MONOSPACE, type, width))
        }
    }

    private fun addItems(layout: LinearLayout, items: List<PrintItem>, type: PrinterType, width: Int) {
        if (items.isNotEmpty()) {
            layout.addView(ReceiptRenderer.instance.buildReceiptLayout(items, Typeface.MONOSPACE, type, width))
        }
    }

    /**
     * The KOT slip: brand, station, order number and time, then each item with its quantity,
     * modifiers and (when displayComments) comments, then the KOT's comment.
     */
    fun renderKot(kot: Kot, body: OrderBody, displayComments: Boolean, type: PrinterType): Bitmap {
        val renderer = ReceiptRenderer.instance
        val width = renderer.getPrintWidth(type)
        val layout = receiptLayout(width)
        addRows(layout, ReceiptFormatter.textLine(kot.brandInfo?.name ?: body.brandName.orEmpty(), Gravity.CENTER, 30f, true, null), type, width)
        addRows(layout, ReceiptFormatter.textLine(body.kitchenName.orEmpty(), Gravity.CENTER, null, false, null), type, width)
        addRows(layout, ReceiptFormatter.textLine("#${kot.orderExternalId ?: body.externalId.orEmpty()}  ${kot.formattedOrderTime.orEmpty()}", Gravity.CENTER, null, true, null), type, width)
        addDivider(layout, width)
        val items = ArrayList<PrintItem>()
        for (item in kot.items.orEmpty()) {
            if (item.isCancelled) {
                continue
            }
            val lines = ArrayList<String>()
            for (modifier in item.modifierInfoList.orEmpty()) {
                lines.add("  + ${modifier.name.orEmpty()} x${modifier.quantity}")
            }
            if (displayComments && !item.comments.isNullOrBlank()) {
                lines.add("  \"${item.comments}\"")
            }
            items.add(PrintItem(item.menuItemName.orEmpty()).apply {
                footer = "x${item.quantity}"
                subtitle = if (lines.isEmpty()) null else lines.joinToString("\n")
            })
        }
        addItems(layout, items, type, width)
        val comment = kot.comment ?: body.comment
        if (displayComments && !comment.isNullOrBlank()) {
            addDivider(layout, width)
            addRows(layout, ReceiptFormatter.textLine(comment, Gravity.START, null, false, null), type, width)
        }
        return renderer.renderViewToBitmap(layout, width).bitmap
    }

    /**
     * The order receipt: header, schedule and order info, the item table, totals and discount
     * codes, the ZATCA QR code for KSA (the order's QR code elsewhere), then the brand footer.
     */
    fun renderOrder(body: OrderBody, type: PrinterType): Bitmap {
        val renderer = ReceiptRenderer.instance
        val width = renderer.getPrintWidth(type)
        val layout = receiptLayout(width)
        val locale = Configuration(contextHolder.context.resources.configuration)
        body.receiptLocale?.let { locale.setLocale(Locale.forLanguageTag(it)) }
        val isRefund = body.cancellationReason != null
        val header = HeaderConfiguration(body, body.displayParameters?.ksaOnly == true, body.displayParameters?.ksaReceiptLayoutEnabled == true)
        val footer = FooterTextProvider(body.footer)
        addRows(layout, ReceiptFormatter.textLine(body.brandName.orEmpty(), Gravity.CENTER, 30f, true, null), type, width)
        addRows(layout, ReceiptFormatter.textLine(body.kitchenName.orEmpty(), Gravity.CENTER, null, false, null), type, width)
        addRows(layout, ReceiptFormatter.textLine("#${body.externalId.orEmpty()}", Gravity.CENTER, null, true, null), type, width)
        addRows(layout, ReceiptFormatter.buildScheduleRows(header, locale), type, width)
        addRows(layout, ReceiptFormatter.buildOrderInfoRows(header, locale, isRefund, false), type, width)
        addDivider(layout, width)
        addRows(layout, ReceiptFormatter.buildMenuItemRows(body.menuDetails, isRefund, locale), type, width)
        addDivider(layout, width)
        addItems(layout, if (isRefund) ReceiptFormatter.buildRefundTotalsRows(body, locale) else ReceiptFormatter.buildTotalsRows(body, locale), type, width)
        addItems(layout, ReceiptFormatter.buildDiscountRows(body.paymentDetails?.priceDetails), type, width)
        val qrCode = if (header.isKSALocation && body.zatcaEReceiptPayload != null) {
            ReceiptRenderer.renderReceipt(type, body.zatcaEReceiptPayload)
        } else {
            renderer.renderQrCodeBlock(body.internalId, body.kitchenId, type, footer.textFor(FooterComponent.QR_CODE_DESCRIPTION))
        }
        if (qrCode != null) {
            layout.addView(ImageView(contextHolder.context).apply { setImageBitmap(qrCode) }, renderer.createLayoutParams(width))
        }
        for (component in listOf(FooterComponent.CONTACT, FooterComponent.GREETING, FooterComponent.CUSTOM_NOTE, FooterComponent.END_NOTE)) {
            footer.textFor(component)?.let {
                addRows(layout, ReceiptFormatter.textLine(it, Gravity.CENTER, null, false, null), type, width)
            }
        }
        return renderer.renderViewToBitmap(layout, width).bitmap
    }
}
