/*
 * Connects printers from the stored network printer configs each time that list is emitted, then
 * toasts how many came up. Every config with status "ACTIVE" is handled: type 3 is registered with
 * PrinterService, and the others go through the staff PrinterNetworkViewModel's
 * connectNetworkPrinter. The flow becomes a StateFlow inside this coroutineScope, so observe()
 * suspends for as long as it collects.
 */
package app.kds.home

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.converter.KdsDatabaseHolder
import app.db.kot.NetworkPrinterConfigDao
import app.extensions.doInMainThread
import app.printer.PrinterService
import app.printer2.PrinterNetworkViewModel
import com.dradanex.kds.R
import com.dradanex.kds.ui.HomeActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

class NetworkPrinterObserver(
    private val activity: HomeActivity,
) {
    suspend fun observe() {
        val printerDao: NetworkPrinterConfigDao = KdsDatabaseHolder.database.networkPrinterConfigDao
        coroutineScope {
            printerDao.observePrinterConfigs().stateIn(this).collectLatest {
            // This count is reset for each emitted list. For example, two active configs, one type
            // 3 and one network printer whose connect returns false, give a count of 1.
            var connected = 0

            it.forEach { config ->
                if (config.status == "ACTIVE") {
                    // type 3 is handled locally instead of over the network
                    if (config.type != 3) {
                        val viewModel: PrinterNetworkViewModel = activity.staffViewModelLazy.value
                        if (viewModel.connectNetworkPrinter(config)) connected++
                    } else {
                        PrinterService.register(config)
                        // Registration is counted without any success check.
                        connected++
                    }
                }
            }

            if (connected > 0) {
                doInMainThread {
                    Toast.makeText(activity, activity.getString(R.string.connected_printer_count, connected), Toast.LENGTH_SHORT).show()
                }
            }
            }
        }
    }
}
