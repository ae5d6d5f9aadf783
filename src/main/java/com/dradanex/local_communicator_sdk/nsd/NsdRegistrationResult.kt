/*
 * Describes the outcomes of registering and unregistering a service. Each outcome carries its
 * HostInfo, and the failure cases also carry an error code and message.
 */
package com.dradanex.local_communicator_sdk.nsd

import com.dradanex.local_communicator_sdk.model.HostInfo

internal sealed class NsdRegistrationResult {
    data class RegistrationSuccess(val hostInfo: HostInfo) : NsdRegistrationResult()
    /**
     * The error code and message describe why registration did not succeed.
     */
    data class RegistrationFailed(
        val hostInfo: HostInfo,
        val errorCode: Int,
        val errorMessage: String
    ) : NsdRegistrationResult()

    data class UnRegistrationSuccess(val hostInfo: HostInfo) : NsdRegistrationResult()
    data class UnRegistrationFailure(
        val hostInfo: HostInfo,
        val errorCode: Int,
        val errorMessage: String
    ) : NsdRegistrationResult()
}
