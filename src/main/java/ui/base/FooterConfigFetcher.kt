/*
 * Fetches footer configurations for the view model's partner on the IO dispatcher and, when the
 * list is non-null and non-empty, saves them through the invoice DAO in a separate view model
 * coroutine.
 */
package ui.base

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FooterConfigFetcher(private val viewModel: BaseKotViewModel) {
    suspend fun fetch() = withContext(Dispatchers.IO) {
        val configurations = viewModel.repositoryAux.printOrderApi.getFooterConfigs(
            viewModel.partnerId!!
        )

        configurations?.takeIf { it.isNotEmpty() }?.let {
            // fetch returns without waiting for this insert to finish.
            viewModel.viewModelScope.launch(ReceiptErrorHandler()) {
                withContext(Dispatchers.IO) {
                    viewModel.repositoryAux.run {
                        invoiceDao.insertAll(configurations)
                    }
                    Log.i("dbValues", "saveAllReceiptConfigurations: success")
                }
            }
        }
    }
}
