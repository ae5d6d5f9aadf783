/*
 * Exposes saved network printer configs to the UI and lets it connect, update or delete them
 * through a PrinterServiceHolder. savedPrinters hands back the service's flow directly, and
 * connect suspends the caller on the IO dispatcher. Update and delete are fire-and-forget jobs in
 * viewModelScope whose failures only reach NetworkPrinterExceptionHandler.
 */
package app.printer2

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import app.printer.PrinterService

class PrinterNetworkViewModel(
    application: Application
): BaseViewModel(application) {
    /**
     * The holder is built on first use, so no PrinterServiceHolder exists until one of the methods
     * below touches it.
     */
    private val repository by lazy {
        PrinterServiceHolder(application.applicationContext)
    }

    /**
     * The saved printers, emitted again after each change to them.
     */
    fun savedPrinters(): Flow<List<NetworkPrinterConfig>> {
        return repository.printerService.observePrinterConfigs()
    }

    suspend fun connectNetworkPrinter(config: NetworkPrinterConfig): Boolean {
        // Runs on Dispatchers.IO so the connect attempt is off the caller's thread, and returns
        // only the connectionSuccess flag.
        return withContext(Dispatchers.IO) { PrinterService.connect(config).connectionSuccess }
    }

    fun updateNetworkPrinterConfig(networkPrinterConfig: NetworkPrinterConfig) {
        // The caller gets no result or error back; an exception thrown inside this job goes to the
        // handler and is printed instead of crashing the app.
        viewModelScope.launch(NetworkPrinterExceptionHandler()) {
            withContext(Dispatchers.IO) {
                val printerServiceHolder = repository
                val config = networkPrinterConfig
                Log.e("Update: ", " target-${config.target}-  status -${config.status}-")
                val result = printerServiceHolder.printerService.updatePrinterConfig(config)
                Log.i("updatePrinterStatus: ", "$result----- update")
            }
        }
    }

    fun deleteNetworkPrinter(networkPrinterConfig: NetworkPrinterConfig) {
        viewModelScope.launch(NetworkPrinterExceptionHandler()) {
            withContext(Dispatchers.IO) {
                val printerServiceHolder = repository
                val config = networkPrinterConfig
                Log.e("Delete: ", " target-$config-")
                printerServiceHolder.printerService.deletePrinterConfig(config)
                Log.i("updatePrinterStatus: ", "${Unit}----- update")
            }
        }
    }

    /**
     * Only prints the stack trace, so a failed update or delete never reaches the UI.
     */
    private class NetworkPrinterExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
