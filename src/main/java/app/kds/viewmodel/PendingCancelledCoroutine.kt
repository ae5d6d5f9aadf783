/*
 * Reads all stored rows from kotDao and, if there are any, starts LocalCancellationDialogCoroutine
 * with them on the IO dispatcher in viewModelScope.
 */
package app.kds.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PendingCancelledCoroutine(
    val viewModel: StationKotViewModel
) {
    suspend operator fun invoke() {
        val kotDetails = viewModel.repository.kotDao.getAllItems()
        if (kotDetails.isNotEmpty()) {
            // launch returns at once, so invoke finishes without waiting for the dialog work.
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = LocalCancellationDialogCoroutine(null, viewModel, kotDetails) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
