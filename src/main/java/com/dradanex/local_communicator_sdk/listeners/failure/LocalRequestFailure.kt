/*
 * Sealed set of reasons passed to request listeners' onFailure; the data classes carry the
 * message, kot ids or kitchen id involved, and the objects mark fixed conditions.
 */
package com.dradanex.local_communicator_sdk.listeners.failure

sealed class LocalRequestFailure {
    data class PartiallyFailure(val message: String) : LocalRequestFailure()
    data class CompleteFailure(val message: String) : LocalRequestFailure()
    data class KotDoesNotExists(val kotId: String) : LocalRequestFailure()
    data class KotListDoesNotExists(val kotIds: List<String>) : LocalRequestFailure()
    data class POSDoesNotExists(val kitchenId: String) : LocalRequestFailure()
    /**
     * Reported when a POS issues a status change that only a KDS may make; CannotCallFromKDS
     * covers the reverse case.
     */
    object CannotCallFromPOS : LocalRequestFailure()
    object CannotCallFromKDS : LocalRequestFailure()
    object KDSDeviceDoesNotExists : LocalRequestFailure()
}
