/*
 * Resumes held KOTs and reacts to sync results. For a local SDK source, a ResumeKotJob runs on
 * LocalKotManager's scope with a listener. On success or partial success, that listener runs
 * ResumeKotProcessor on the IO dispatcher in viewModelScope. Any other source calls resumeItems on
 * the repository's basic API and passes the result to processItemStatuses. Both sync callbacks
 * hide the loader, and a failed sync also stops KotSyncManager.
 */
package galnoro

import android.app.Application
import android.util.Log
import ui.base.BaseKotViewModel
import ui.base.UiEvent
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.local_communicator_sdk.listeners.ResumeKotListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.processor.KotSyncManager
import app.processor.LocalKotExceptionHandler
import app.processor.LocalKotManager
import app.processor.ResumeKotJob
import app.processor.ResumeKotProcessor
import androidx.lifecycle.viewModelScope

class OnHoldViewModel (application: Application) : BaseKotViewModel(application) {

    /**
     * Holds the fully qualified class name, used for coroutine exception logs, while listener
     * outcomes log under "ResumeKot".
     */
    private val logTag = OnHoldViewModel::class.java.name

    /**
     * Resumes a held KOT: through the local SDK for local sources, otherwise through the API.
     */
    fun holdItems(kot: Kot, items:List<Item>){
        if (LocalKotManager.isLocalSdkSource(kot.orderSourceType)) {
            val resumeKotListener = object : ResumeKotListener {
                override fun onSuccess() {
                    // The handler is one object that is both a context element and a
                    // CoroutineExceptionHandler, so an exception from processing is logged and not
                    // rethrown.
                    this@OnHoldViewModel.viewModelScope.launch(object :
                        AbstractCoroutineContextElement(CoroutineExceptionHandler),
                        CoroutineExceptionHandler {
                        override fun handleException(context: CoroutineContext, exception: Throwable) {
                            Log.e(logTag, exception.message.toString())
                        }
                    }) {
                        withContext(Dispatchers.IO) {
                            // Only kot.id reaches the processor, so local processing works from
                            // the stored KOT and not from the passed items.
                            ResumeKotProcessor.process(repository,kot.id)
                        }
                    }
                }

                override fun onPartiallySuccessful(error: LocalRequestFailure.PartiallyFailure) {
                    // A partial failure still runs the full success path first, and the error is
                    // logged afterwards.
                    onSuccess()
                    Log.e("ResumeKot", "Partially success with error: ${error.message}")
                }

                /**
                 * This method is used to handle failure cases in local request
                 * @param message
                 */
                override fun onFailure(message: LocalRequestFailure) {
                    // Only these two failure kinds are logged, other kinds are ignored, and no UI
                    // event is posted on failure.
                    when (message) {
                        is LocalRequestFailure.CompleteFailure -> {
                            Log.e("ResumeKot", "failed with error: ${message.message}")
                        }
                        is LocalRequestFailure.KotDoesNotExists -> {
                            Log.e("ResumeKot", "failed with error kotId: ${message.kotId}")
                        }
                        else -> {}
                    }
                }
            }
            val kotId: String = kot.id
            LocalKotManager.scope.launch(
                LocalKotExceptionHandler()
            ) {
                ResumeKotJob(kotId, resumeKotListener)()
            }
        } else {
            // If an exception has no message, toString on the null gives the text "null" in the
            // log.
            viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
                Log.e(logTag, exception.message.toString())
            }) {
                val response = repository.basicApi.resumeItems(stationId,items)
                processItemStatuses(response.itemStatus, response.requestId)
            }
        }
    }

    override fun onSyncFailed() {
        postUiState(UiEvent.HideLoader())
        // stopSync is launched on the main dispatcher after the loader has been hidden.
        viewModelScope.launch(Dispatchers.Main) {
            KotSyncManager.stopSync()
        }
    }

    override fun onSyncFinished() {
        postUiState(UiEvent.HideLoader())
    }

}
