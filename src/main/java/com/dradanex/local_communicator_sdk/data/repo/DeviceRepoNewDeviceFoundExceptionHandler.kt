/*
 * A coroutine exception handler bound to one host. When a coroutine it is installed in fails, it
 * marks that host FAILED_TO_GET_META through DeviceRepo and logs the error.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.model.HostInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DeviceRepoNewDeviceFoundExceptionHandler(private val hostInfo: HostInfo) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val msg =
            "Meta data request has failed for host: ${hostInfo.formatted()}"
        // The exception type is never inspected, so every failure maps to this same status.
        DeviceRepo.updateDeviceStatus(
            hostInfo,
            ConnectionStatus.FAILED_TO_GET_META
        )
        SDKLogger.e(exception, msg)
    }
}
