/*
 * Handles the outcome of a local kot-completion request for one kot. Success and partial success
 * run the completion processor against the view model's repository. Failures become a
 * KotCompleteError UI event. Each callback launches a coroutine in the view model's scope on the
 * IO dispatcher, so the listener method returns at once and the work stops if that scope is
 * cancelled.
 */
package app.kitchen

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.processor.CompleteKotProcessor
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.local_communicator_sdk.listeners.CompleteKotListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.base.UiEvent

internal class CompleteKotCallback(
    private val viewModel: LiveKotViewModel,
    private val kot: Kot
) : CompleteKotListener {

    override fun onFailure(message: LocalRequestFailure) {
        viewModel.viewModelScope.launch(Dispatchers.IO){
            CompleteKotFailureContinuation(message,viewModel,kot).execute()
        }
    }

    override fun onSuccess() {
        viewModel.viewModelScope.launch(Dispatchers.IO){
            CompleteKotSuccessContinuation(viewModel,kot).execute()
        }
    }

    /**
     * Partial success is treated as full success. Since onSuccess only launches a coroutine, the
     * error is logged without waiting for the completion to run.
     */
    override fun onPartiallySuccessful(error: LocalRequestFailure.PartiallyFailure) {
        onSuccess()
        Log.e("CompleteKot","Partially success with error: ${error.message}")
    }

    private class CompleteKotFailureContinuation(
        private val failure: LocalRequestFailure,
        private val viewModel: LiveKotViewModel,
        private val kot: Kot
    ) {
        fun execute() {
            // Only CompleteFailure and KotDoesNotExists post an event; any other failure type
            // posts nothing.
            when(failure){
                is LocalRequestFailure.CompleteFailure -> {
                    viewModel.postUiState(UiEvent.KotCompleteError(kot.id,failure.message))
                }
                is LocalRequestFailure.KotDoesNotExists -> {
                    // Here the second argument is the failure's kotId, not a message.
                    viewModel.postUiState(UiEvent.KotCompleteError(kot.id,failure.kotId))
                }
                else -> {}
            }
        }
    }

    private class CompleteKotSuccessContinuation(
        private val viewModel: LiveKotViewModel,
        private val kot: Kot
    ) {
        suspend fun execute() {
            CompleteKotProcessor.completeKot(viewModel.repository,kot.id)
        }
    }
}
