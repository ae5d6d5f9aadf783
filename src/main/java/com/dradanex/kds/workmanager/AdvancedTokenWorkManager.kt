/*
 * Runs a network-bound background job that submits a PIN and partner ID to the settings API and
 * hands back the returned token and email as WorkManager output. Scheduler.enqueue stores the
 * SettingsClient in the companion, packs the two inputs into input data and enqueues a unique
 * one-time request. doWork later reads that data, calls the API through fetchPinAuthToken and maps
 * the outcome to success, retry or failure. Because the client lives in a static field, enqueue
 * must have been called before the worker runs.
 */
package com.dradanex.kds.workmanager

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.ExistingWorkPolicy
import androidx.work.workDataOf
import com.dradanex.kds.api.request.PinAuthRequest
import com.dradanex.kds.api.response.PinAuthResponse
import app.repository.SettingsClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class AdvancedTokenWorkManager(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    private val logTag = "advancedLogTag"

    companion object {

        /**
         * Scheduler keeps no state, so this shared instance serves only as an entry point.
         */
        val scheduler: Scheduler = Scheduler()

        // Set by Scheduler.enqueue before the work is scheduled
        lateinit var repository: SettingsClient

        /**
         * Declared as an extension on the worker so doWork can call it with the worker as
         * receiver; any exception from the API call, including an unset repository, propagates to
         * the catch in doWork.
         */
        private suspend fun AdvancedTokenWorkManager.fetchPinAuthToken(
            pin: String,
            partnerId: String
        ): Data {
            val pinAuth: PinAuthResponse = repository.settingsApi.submitPinAuth(
                PinAuthRequest(
                    pin = pin,
                    partnerId = partnerId
                )
            )
            // Output keys: PIN echoes the input, while TOKEN and EMAIL come from the response.
            return workDataOf(
                "PIN" to pin,
                "TOKEN" to pinAuth.idToken,
                "EMAIL" to pinAuth.email
            )
        }
    }

    override suspend fun doWork(): Result {

        val pin = inputData.getString("PIN")
        val partnerId = inputData.getString("PARTNER_ID")

        return withContext(Dispatchers.IO) {
            // Null or blank input cannot succeed on a retry, so it fails at once; after this check
            // both values are smart-cast to String.
            if (pin.isNullOrBlank() || partnerId.isNullOrBlank()) {
                Log.v(logTag, "doWork: failed due to incomplete data")
                return@withContext Result.failure()
            }

            try {
                fetchPinAuthToken(pin, partnerId).let { data ->
                    return@withContext Result.success(data)
                }
            } catch (exception: Exception) {
                // runAttemptCount starts at 0, so attempts 0 and 1 retry and the third run fails,
                // giving at most three API calls.
                return@withContext if (runAttemptCount < 2) {
                    Log.v(logTag, "doWork: retrying..")
                    Result.retry()
                } else {
                    Log.v(logTag, "doWork: failed due to retry count exceeding")
                    Result.failure()
                }
            }
        }
    }

    class Scheduler {
        fun enqueue(
            context: Context,
            repository: SettingsClient,
            pin: String?,
            partnerId: String?,
            initialDelay: Long?
        ) {
            // Every worker run reads this static field; a later enqueue overwrites it for any work
            // still pending.
            AdvancedTokenWorkManager.repository = repository
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build()

            val inputData = workDataOf(
                "PIN" to pin,
                "PARTNER_ID" to partnerId
            )

            // The request goes into a unique chain with REPLACE, so a pending or running request
            // under the same name is cancelled and only the most recent PIN and partner ID are
            // processed.
            OneTimeWorkRequest.Builder(
                AdvancedTokenWorkManager::class.java
            ).apply {
                setConstraints(constraints)
                // With linear backoff the first retry waits about 10 s and the second about 20 s.
                setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                setInputData(inputData)
                // With no delay, the work starts as soon as a network connection is present.
                initialDelay?.let { setInitialDelay(it, TimeUnit.MILLISECONDS) }
            }.build().let { request ->
                WorkManager.getInstance(context)
                    .beginUniqueWork(
                        "AdvancedTokenWorkManager",
                        ExistingWorkPolicy.REPLACE,
                        request
                    )
                    .enqueue()
                .also {
                    Log.v("advancedLogTag", "start: request id is ${request.id}")
                }

            }
        }
    }
}
