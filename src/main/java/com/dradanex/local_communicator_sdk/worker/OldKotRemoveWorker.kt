/*
 * Schedules and runs periodic cleanup of old kots. start stores the PosKdsRepo in the companion
 * and enqueues one unique periodic request. Each doWork run then calls clearOldKots and then
 * cleanupKotCache on that repo. start must have run in the process before doWork, because doWork
 * reads the lateinit posKdsRepo that start sets.
 */
package com.dradanex.local_communicator_sdk.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dradanex.local_communicator_sdk.PosKdsRepo
import com.dradanex.local_communicator_sdk.SDKLogger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("BlockingMethodInNonBlockingContext")
class OldKotRemoveWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // If either step throws, the result is Result.retry and cleanupKotCache is skipped when
        // clearOldKots fails; the linear 20-second backoff set in start spaces retries about 20,
        // 40, then 60 seconds apart.
        return@withContext try {
            posKdsRepo.clearOldKots()
            posKdsRepo.cleanupKotCache()
            Result.success()
        } catch (e: Exception) {
            SDKLogger.e("Failed to remove old KOTS ${e.message}")
            Result.retry()
        }
    }

    companion object {
        private const val TAG = "ClearOldKOTWorker"
        private const val INTERVAL_IN_MINUTES = 30L
        private const val BACKOFF_CRITERIA_DELAY = 20L
        private const val INITIAL_DELAY = 5L
        lateinit var posKdsRepo: PosKdsRepo

        internal fun start(context: Context, posKdsRepo: PosKdsRepo) {
            this.posKdsRepo = posKdsRepo

            val request: PeriodicWorkRequest =
                PeriodicWorkRequest.Builder(OldKotRemoveWorker::class.java, INTERVAL_IN_MINUTES, TimeUnit.MINUTES)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        BACKOFF_CRITERIA_DELAY,
                        TimeUnit.SECONDS
                    )
                    .setInitialDelay(INITIAL_DELAY, TimeUnit.MINUTES)
                    .build()
            // KEEP leaves existing work under the same name untouched, so repeated start calls do
            // not reset the 30-minute schedule or its 5-minute initial delay.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
