/*
 * Keeps the fragment's printer list in step with the saved printers. Each emitted list replaces
 * printerList's contents, then a PrinterListRefresher is posted to the UI thread.
 */
package app.printer2

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig
import kotlinx.coroutines.flow.FlowCollector

class SavedPrintersObserver(
    private val viewModel: PrinterManagementFragment,
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun observe() {
        viewModel.printerConnectionViewModel.savedPrinters().collect(SavedPrintersCollector(viewModel))
    }

    private class SavedPrintersCollector(private val viewModel: PrinterManagementFragment): FlowCollector<List<NetworkPrinterConfig>> {
        override suspend fun emit(value: List<NetworkPrinterConfig>) {
            val savedPrinters = value
            // Clearing before addAll replaces the list wholesale, so an empty emission leaves it
            // empty.
            viewModel.printerManagementViewModel.printerList.clear()
            viewModel.printerManagementViewModel.printerList.addAll(savedPrinters)
            ThreadUtils.runOnUiThread(PrinterListRefresher(viewModel, 1))
        }
    }
}
