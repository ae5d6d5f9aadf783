/*
 * Runs as a WorkManager job that clears stored KOTs for the single order source named by the
 * "ORDER_SOURCE_TYPE" input string. doWork matches that string to an OrderSourceType and takes one
 * of two branches. For LOCAL_SDK it clears the repository, restarts the KOT processor and deletes
 * the matching rows. For ORDER_SDK it first syncs and resets the local communicator, then deletes
 * rows and clears the repository. The companion fields are static, shared by every worker
 * instance, and must be assigned before the job runs.
 */
package com.dradanex.kds.workmanager

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dradanex.kds.db.model.stationkot.OrderSourceType
import com.dradanex.local_communicator_sdk.LocalCommunicationManager
import com.dradanex.local_communicator_sdk.listeners.SyncStatusListener
import com.dradanex.local_communicator_sdk.log.network.request.OperationalMode
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.processor.KotSyncManager
import app.processor.LocalKotManager
import app.processor.syncKotsCoroutine
import app.repository.KotRepository
import ui.base.BaseKotViewModel

class CleanKOTsWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Both fields are lateinit; if either is unset when doWork reaches it, the
     * UninitializedPropertyAccessException is caught by the catch in doWork and the job ends as
     * Result.failure.
     */
    companion object {
        lateinit var repository: KotRepository
        lateinit var vm: BaseKotViewModel
    }

    // Puts the local communicator back into offline mode
    private fun resetLocalSdkState() {
        vm.run {
            KotSyncManager.run {
                LocalCommunicationManager.run {
                    // The KOTs the POS still holds are saved as local KOTs; the view model hears
                    // how the sync ended.
                    sync(object : SyncStatusListener {
                        override fun onSuccess(list: List<LocalKot>) {
                            // The received list is handled on a launched coroutine, so
                            // onSyncFinished runs immediately without waiting for
                            // syncKotsCoroutine to finish.
                            dispatcher.value.launch { syncKotsCoroutine(list) }
                            onSyncFinished()
                        }

                        override fun onFailure(str: String) {
                            onSyncFailed()
                        }
                    })
                    // Runs right after sync is started, not from its callbacks, so the mode switch
                    // does not wait for either onSuccess or onFailure.
                    onKdsSourceChanged(OperationalMode.OFFLINE)
                }
            }
            LocalKotManager.reset()
        }
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // A missing key returns null; a value that matches no type leaves orderSourceType null
            // and lands in the empty else branch, which still returns success.
            val orderSourceTypeVal = inputData.getString("ORDER_SOURCE_TYPE")
            try {
                // The stored type text, matched exactly as OrderSourceType.Companion.fromString does (that
                // nested Java companion is not reachable from Kotlin).
                val orderSourceType = OrderSourceType.values().firstOrNull { it.type == orderSourceTypeVal }
                when (orderSourceType) {
                    // Clears repository state and restarts the processor before the LOCAL_SDK rows
                    // are deleted.
                    OrderSourceType.LOCAL_SDK -> {
                        repository.clearKots()
                        vm.startKotProcessor()
                        repository.getKotDao().deleteKotsByOrderSourceType(OrderSourceType.LOCAL_SDK)
                        Log.d("CleanKOTsWorker", "All KOTs which orderSourceType is LOCAL_SDK has been deleted from db")
                    }
                    OrderSourceType.ORDER_SDK -> {
                        // The communicator is reset before the ORDER_SDK rows are removed and
                        // before the repository is cleared.
                        resetLocalSdkState()
                        repository.getKotDao().deleteKotsByOrderSourceType(OrderSourceType.ORDER_SDK)
                        repository.clearKots()
                        Log.d("CleanKOTsWorker", "All KOTs which orderSourceType is ORDER_SDK has been deleted from db")
                    }
                    else -> {
                    }
                }
                Result.success()
            } catch (e: Exception) {
                // Any exception from either branch is logged with its message only, and the job is
                // reported as failed.
                Log.e("CleanKOTsWorker", "An exception has been occurred while deleting KOTs from db ${e.message}")
                Result.failure()
            }
        }
    }
}
