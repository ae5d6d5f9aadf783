package com.dradanex.local_communicator_sdk.log.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dradanex.local_communicator_sdk.PosKdsRepo
import com.dradanex.local_communicator_sdk.SDKLogger
import i4.b_2
import i4.n_2
import i4.q_2
import j4.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

internal class LogToServerWorker(context: Context, workerParameters: WorkerParameters):
    CoroutineWorker(context, workerParameters) {
    /**
     * Any exception, including posKdsRepo not yet set by start, ends the run as failure instead of
     * crashing.
     */
    override suspend fun doWork(): Result {

        return withContext(Dispatchers.IO) {
            try {
                posKdsRepo.syncLogsWithServer()
                Result.success()
            } catch (e: Exception) {
                SDKLogger.e("Failed to send Log to server: ${e.message}")
                Result.failure()
            }
        }
    }

    companion object {

        private const val INTERVAL_IN_MINUTES: Long = 15 // 15 Min
        private const val INITIAL_DELAY: Long = 1 // 1 Min
        private const val BACKOFF_CRITERIA_DELAY: Long = 20 // 20 Sec

        /**
         * The worker constructor takes only context and parameters, so the repo is held here; each
         * start call replaces it for all later runs.
         */
        private lateinit var posKdsRepo: PosKdsRepo

        private const val TAG = "LogToServerWorker"

        /**
         * Interval is 15 minutes, first run waits 1 minute, and backoff is 20 seconds.
         */
        internal fun start(context: Context, posKdsRepo: PosKdsRepo) {

            this.posKdsRepo = posKdsRepo
            // Only run when a network connection is available
            val constraintsBuilder = b_2.a_2()
            constraintsBuilder.a = n_2.CONNECTED
            val constraints = b_2(constraintsBuilder)

            val requestBuilder = q_2.a_2(
                LogToServerWorker::class.java,
                INTERVAL_IN_MINUTES
            )
                .d(
                    BACKOFF_CRITERIA_DELAY, TimeUnit.SECONDS
                )
                .e(INITIAL_DELAY, TimeUnit.MINUTES)

            requestBuilder.c.j = constraints

            val request = requestBuilder.a()

            j_2.c(context).b(TAG, request as q_2)
        }
    }

}
