/*
 * Logs uncaught failures from coroutines that save a device's metadata to the database, when
 * installed as their CoroutineExceptionHandler. The message includes the host info, and the
 * handler does nothing beyond logging.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.model.HostInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
internal class SaveMetaDataExceptionHandler(private val hostInfo: HostInfo) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, ex: Throwable) {
        SDKLogger.e(ex, "Error saving to DB metaData $hostInfo")
    }
}
