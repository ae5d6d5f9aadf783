/*
 * Drives the kitchen screen's KOT actions: resuming and starting items through the station API,
 * starting local-SDK KOTs, auto-starting pending KOTs, and printing each started KOT at most once.
 * Network work runs on viewModelScope with Dispatchers.IO. Failures go to Crashlytics and are
 * posted as UI events. Start and complete timings go to AnalyticsLogger, keyed by order id and
 * kitchen. Loader and sync state are driven by the base class's sync callbacks.
 */
package app.kitchen

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.processor.KotSyncManager
import app.processor.LocalKotManager
import app.processor.StartKotProcessor
import app.util.AnalyticsLogger
import app.util.KotUtils
import com.dradanex.kds.db.model.stationkot.Item
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.local_communicator_sdk.LocalCommunicationManager
import com.dradanex.local_communicator_sdk.listeners.StartKotListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseKotViewModel
import ui.base.UiEvent

/**
 * A view model that provides data to the kitchen screen to display the KOTs and related functions.
 */
class LiveKotViewModel(application: Application) : BaseKotViewModel(application) {
    /**
     * Ids of KOTs already queued for printing. printKotOnce checks and appends this list under its
     * lock.
     */
    var printedKotIds = ArrayList<String>()

    fun autoStartEligibleKots(kots: List<Kot>) {
        if (kots.isEmpty()) return
        val autoStartMode = preferences.getString("AUTO_START_MODE", "")
        if (autoStartMode != "ENABLED") {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The first KOT's source decides the path for the whole list. Local-SDK KOTs are
            // started one by one; all others are started through the API by processKotList.
            if (LocalKotManager.isLocalSdkSource(kots.first().orderSourceType)) {
                val filteredKots = filterPendingKots(kots)
                if (filteredKots.isNotEmpty()) {
                    for (kot in filteredKots) {
                        startLocalKot(kot)
                    }
                }
            } else {
                val filteredKots = filterPendingKots(kots)
                if (filteredKots.isNotEmpty()) {
                    processKotList(filteredKots)
                }
            }
        }
    }

    override fun onSyncFinished() {
        postUiState(UiEvent.HideLoader())
    }

    override fun onSyncFailed() {
        postUiState(UiEvent.HideLoader())
        // stopSync runs on the Main dispatcher, while the loader is hidden from the caller's
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            KotSyncManager.stopSync()
        }
    }

    private fun printStartedKot(kot: Kot) {
        printKotOnce(kot)
    }

    /**
     * The lock makes the contains check and the add one step, so two coroutines cannot queue the
     * same KOT twice.
     */
    @Synchronized
    private fun printKotOnce(kot: Kot) {
        if (!printedKotIds.contains(kot.id)) {
            queueKot(kot)
            printedKotIds.add(kot.id)
        }
    }

    fun resumeKotList(items: List<Item>) {
        // The trace is stopped in finally, so its duration is recorded whether the request
        // succeeds or throws.
        val responseTime = FirebasePerformance.startTrace("KDS2-displayResumeKOTs")
        // An exception from the IO block reaches this handler. It is printed, recorded and
        // reported to the screen; it does not crash the app.
        val handler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exception)
            postUiState(UiEvent.ExceptionOccurred())
        }
        viewModelScope.launch(handler) {
            try {
                withContext(Dispatchers.IO) {
                    val response = repository.basicApi.resumeItems(stationId, items)
                    processItemStatuses(response.itemStatus, response.requestId)
                }
            } finally {
                responseTime.stop()
            }
        }
    }

    fun startKotListWithoutDeliveryOption(items: List<Item>) {
        // Taken before the request, so the logged duration includes the network call. On failure
        // the handler logs it with isSuccess false.
        val startTime = System.currentTimeMillis()
        val handler = CoroutineExceptionHandler { _, exception ->
            traceKotStart(startTime, false, KotUtils.getFirstOrderId(items))
            exception.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exception)
            postUiState(UiEvent.ExceptionOccurred())
        }
        viewModelScope.launch(handler) {
            withContext(Dispatchers.IO) {
                val response = repository.basicApi.startItems(stationId, items)
                // Success is logged once the server responds, before the item statuses are
                // applied.
                traceKotStart(startTime, true, KotUtils.getFirstOrderId(items))
                processItemStatuses(response.itemStatus, response.requestId)
            }
        }
    }

    fun startLocalKot(kot: Kot) {
        LocalCommunicationManager.startKot(StartKotRequest(kot.id), object : StartKotListener {
            override fun onSuccess() {
                viewModelScope.launch(Dispatchers.IO) {
                    // Runs only after the local communicator confirms the start. The KOT is then
                    // marked started in the repository and, if auto printing is on, queued for
                    // print.
                    StartKotProcessor.startKot(repository, kot.id)
                    if (preferences.getBoolean("AUTOMATE_ORDER_PRINTING", false)) {
                        printStartedKot(kot)
                    }
                }
            }

            override fun onPartiallySuccessful(error: LocalRequestFailure.PartiallyFailure) {
                // A partial success is handled exactly like a success, and the error is then
                // logged.
                onSuccess()
                Log.e("StartKot", "Partially success with error: ${error.message}")
            }

            // A failure is only logged. No UI event is posted, and the KOT is not marked started.
            override fun onFailure(message: LocalRequestFailure) {
                when (message) {
                    is LocalRequestFailure.KotDoesNotExists -> Log.e("StartKot", "failed with error kotId: ${message.kotId}")
                    is LocalRequestFailure.CompleteFailure -> Log.e("StartKot", "failed with error: ${message.message}")
                    else -> {}
                }
            }
        })
    }

    fun traceKotCompletion(startTime: Long, isSuccess: Boolean, orderId: String?) {
        val endTime = System.currentTimeMillis()
        // A null order id drops the analytics event. The end time has already been read.
        if (orderId == null) {
            return
        }
        AnalyticsLogger.logEvent("completeKot", startTime, endTime, isSuccess, orderId, kitchenId)
    }

    private fun traceKotStart(startTime: Long, isSuccess: Boolean, orderId: String?) {
        val endTime = System.currentTimeMillis()
        if (orderId == null) {
            return
        }
        AnalyticsLogger.logEvent("startKot", startTime, endTime, isSuccess, orderId, kitchenId)
    }

    private fun filterPendingKots(kots: List<Kot>): List<Kot> {
        // Only these statuses pass the filter. For example, SCHEDULED, STARTED and PENDING KOTs
        // yield the first and last.
        val applicableStatuses = arrayListOf("SCHEDULED", "PENDING")
        val pendingKots = ArrayList<Kot>()
        for (kot in kots) {
            if (applicableStatuses.contains(kot.status)) {
                pendingKots.add(kot)
            }
        }
        return pendingKots
    }

    private fun processKotList(kots: List<Kot>) {
        val autoPrinting = preferences.getBoolean("AUTOMATE_ORDER_PRINTING", false)
        for (kot in kots) {
            val items = kot.items
            // A KOT with null items is not started, but it is still printed when auto printing is
            // enabled.
            if (items != null) {
                startKotListWithoutDeliveryOption(items)
            }
            if (autoPrinting) {
                printKotOnce(kot)
            }
        }
    }

    /**
     * Looks up the menu items affected by the missing ingredients (catalogIds, comma-separated) and
     * posts the missing-ingredient warning for the KOTs shown.
     */
    suspend fun getMenuItemByCatalogIds(catalogIds: String?, brandId: String, position: Int, kots: List<Kot>) {
        // A null catalogIds value is passed on as an empty string.
        GetMenuItemByCatalogIdsContinuation(this, catalogIds.orEmpty(), brandId, position, kots).execute()
    }

    /** Loads the KOTs with the given ids and posts them for the on-hold selection list. */
    suspend fun getKotsToDisplay(kotIds: List<String>) {
        GetKotsToDisplayContinuation(this, kotIds).execute()
    }
}
