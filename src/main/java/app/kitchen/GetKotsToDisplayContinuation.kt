/*
 * Looks up the stored kots with the given ids on the IO dispatcher and posts the result to the
 * view model as a ShowOnHoldItems event.
 */
package app.kitchen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.base.UiEvent

internal class GetKotsToDisplayContinuation(
    private val viewModel: LiveKotViewModel,
    private val kots: List<String>
) {
    /**
     * Suspends the caller until the lookup and the post have both finished.
     */
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            LoadKotsContinuation(viewModel,kots).execute()
        }
    }

    private class LoadKotsContinuation(
        private val viewModel: LiveKotViewModel,
        private val kots: List<String>
    ) {
        suspend fun execute() {
            val kotsWithItems = viewModel.repository.kotDao.findKotsByIds(kots)
            viewModel.postUiState(UiEvent.ShowOnHoldItems(kotsWithItems))
        }
    }
}
