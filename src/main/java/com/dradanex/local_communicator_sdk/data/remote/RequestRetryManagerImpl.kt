/*
 * Runs a caller-supplied network call with retries and exponential backoff, either against a fixed
 * URL or against a base URL looked up from the stored connected devices on every attempt. The
 * singleton must first get a Context through initRequestRetryManager, which sets the repository
 * that the device-id path reads. A successful attempt returns at once, and a MalformedURLException
 * is rethrown at once. Any other exception is logged, followed by a sleep and a longer delay, up
 * to the configured maximum.
 */
package com.dradanex.local_communicator_sdk.data.remote

import android.content.Context
import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.local.repository.LocalDeviceRepo
import com.dradanex.local_communicator_sdk.data.local.repository.LocalDeviceRepoImpl
import com.dradanex.local_communicator_sdk.data.remote.model.RequestRetryConfiguration
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel
import java.net.MalformedURLException
import kotlinx.coroutines.delay

internal object RequestRetryManagerImpl : RequestRetryManager {

    /**
     * Only initRequestRetryManager sets this; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var localDeviceRepo: LocalDeviceRepo

    /**
     * Returns the object itself for chaining; calling it again replaces the repository.
     */
    fun initRequestRetryManager(context: Context): RequestRetryManagerImpl {
        this.localDeviceRepo = LocalDeviceRepoImpl.init(context)
        return this
    }

    override suspend fun <T> sendRetryableRequestWithDeviceId(
        configuration: RequestRetryConfiguration,
        deviceId: String,
        path: String,
        call: RetryableCall<T>
    ): T {
        // Example: initialDelay 100, factor 2.0, maxDelay 300 gives waits of 100, 200, 300, 300.
        var currentDelay = configuration.initialDelay
        // Holds the url resolved for the current attempt.
        var url = ""
        // With repeatCount zero or below, no attempt runs here and only the final call after the
        // loop happens.
        repeat(configuration.repeatCount) { attempt ->
            try {
                // Resolved inside the try, so a missing device raises IllegalStateException, is
                // caught below as a failed attempt, and the device list is read again on the next
                // attempt.
                url = getDeviceBaseUrl(deviceId) + path
                // attempt is zero-based; with repeatCount 3 the logs read 1, 2, LAST.
                if (attempt.inc() == configuration.repeatCount) {
                    SDKLogger.d("Retry attempt: LAST, for sending $path request")
                } else {
                    SDKLogger.d("Retry attempt: ${attempt.inc()}, for sending $path request")
                }
                // repeat is inline, so this returns from the whole function.
                return call.run(url)
            } catch (e: MalformedURLException) {
                throw e
            } catch (e: Exception) {
                SDKLogger.e("Retry Request failed for: $path with reason ${e.message}")
                // The wait also happens after the last loop attempt, before the final call below.
                delay(currentDelay)
                // toLong truncates, so 150 times 1.5 becomes 225 and 225 times 1.5 becomes 337.
                currentDelay =
                    (currentDelay.toDouble() * configuration.factor).toLong()
                        .coerceAtMost(configuration.maxDelay)
            }
        }
        // All retries failed: one final attempt whose errors reach the caller
        return call.run(getDeviceBaseUrl(deviceId) + path)
    }

    override suspend fun <T> sendRetryableRequestWithUrl(
        configuration: RequestRetryConfiguration,
        url: String,
        path: String,
        call: RetryableCall<T>
    ): T {
        var currentDelay = configuration.initialDelay
        repeat(configuration.repeatCount) { attempt ->
            try {
                if (attempt.inc() == configuration.repeatCount) {
                    SDKLogger.d("Retry attempt: LAST, for sending $path request")
                } else {
                    SDKLogger.d("Retry attempt: ${attempt.inc()}, for sending $path request")
                }
                return call.run(url)
            } catch (e: MalformedURLException) {
                throw e
            } catch (e: Exception) {
                SDKLogger.d("Retry Request failed for: $path with reason ${e.message}")
                delay(currentDelay)
                currentDelay =
                    (currentDelay.toDouble() * configuration.factor).toLong()
                        .coerceAtMost(configuration.maxDelay)
            }
        }
        // All retries failed: one final attempt whose errors reach the caller
        return call.run(url)
    }

    /**
     * Returns the base URL of the last matching device in list order; an empty list and no match
     * both throw IllegalStateException.
     */
    private suspend fun getDeviceBaseUrl(deviceId: String): String {
        val list = getConnectedDeviceList()
        return if (list.isNotEmpty()) {
            val filteredList =
                list.filter { it.metaDataUiModel?.deviceId == deviceId }
            if (filteredList.isNotEmpty()) {
                val lastAttachedDevice = filteredList.last()
                lastAttachedDevice.hostInfoUiModel.baseUrl
            } else {
                throw IllegalStateException("There is no connected device has deviceId: $deviceId in db while trying to get base url from lastly added device")
            }
        } else {
            throw IllegalStateException("There is no connected device has deviceId: $deviceId in db while trying to get base url from lastly added device")
        }
    }

    private suspend fun getConnectedDeviceList(): List<LocalDeviceUiModel> =
        localDeviceRepo.getConnectedDevices()
}
