package app.printer

import com.epson.epos2.printer.Printer
import com.dradanex.kds.KdsApplication
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig
import core.ContextHolder
import exception.PrinterException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import task.PrinterTask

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
}
