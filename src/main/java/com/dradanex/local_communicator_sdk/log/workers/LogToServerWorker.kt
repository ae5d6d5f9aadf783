/*
 * Schedules and runs a periodic background job that sends logs to the server through PosKdsRepo.
 * start must be called first: it stores the repo in a companion field that every worker run reads,
 * then enqueues one unique periodic request under TAG. Each doWork run calls syncLogsWithServer on
 * the IO dispatcher and reports success, or asks WorkManager for a retry when any exception is
 * thrown.
 */
package com.dradanex.local_communicator_sdk.log.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dradanex.local_communicator_sdk.PosKdsRepo
import com.dradanex.local_communicator_sdk.SDKLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

internal class LogToServerWorker(context: Context, workerParameters: WorkerParameters):
    CoroutineWorker(context, workerParameters) {
    /**
     * Any exception, including posKdsRepo not yet set by start, ends the run as a retry instead of
     * crashing.
     */
    override suspend fun doWork(): Result {

        return withContext(Dispatchers.IO) {
            try {
                posKdsRepo.syncLogsWithServer()
                Result.success()
            } catch (e: Exception) {
                SDKLogger.e("Failed to send Log to server: ${e.message}")
                Result.retry()
            }
        }
    }

    companion object {

        private const val INTERVAL_IN_MINUTES: Long = 15 // 15 Min
        private const val INITIAL_DELAY: Long = 1 // 1 Min
        private const val BACKOFF_CRITERIA_DELAY: Long = 20 // 20 Sec

        private lateinit var posKdsRepo: PosKdsRepo

        private const val TAG = "LogToServerWorker"

        internal fun start(context: Context, posKdsRepo: PosKdsRepo) {

            this.posKdsRepo = posKdsRepo
            // Only run when a network connection is available
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Fifteen minutes is WorkManager's minimum periodic interval. The first run waits one
            // minute, and a retried run backs off linearly by 20 seconds per attempt (20, 40, 60 s
            // and so on).
            val requestBuilder = PeriodicWorkRequest.Builder(
                LogToServerWorker::class.java,
                INTERVAL_IN_MINUTES, TimeUnit.MINUTES
            )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR, BACKOFF_CRITERIA_DELAY, TimeUnit.SECONDS
                )
                .setInitialDelay(INITIAL_DELAY, TimeUnit.MINUTES)

            requestBuilder.setConstraints(constraints)

            val request = requestBuilder.build()

            // KEEP leaves an already enqueued request under TAG in place, so repeated start calls
            // neither reset the schedule nor change its settings. Only the repo field is replaced.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }

}
