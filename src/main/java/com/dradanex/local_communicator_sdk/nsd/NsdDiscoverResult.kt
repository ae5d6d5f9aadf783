/*
 * Sealed set of discovery outcomes: start and stop results, failures carrying a message, and found
 * or lost events carrying the service's HostInfo.
 */
package com.dradanex.local_communicator_sdk.nsd

import com.dradanex.local_communicator_sdk.model.HostInfo

sealed class NsdDiscoverResult {
    object StartSuccess : NsdDiscoverResult()
    data class StartFailed(val errorMessage: String) : NsdDiscoverResult()
    object StopSuccess : NsdDiscoverResult()
    data class StopFailed(val errorMessage: String) : NsdDiscoverResult()
    data class ServiceFound(val hostInfo: HostInfo) : NsdDiscoverResult()
    data class ServiceLost(val hostInfo: HostInfo) : NsdDiscoverResult()
}
