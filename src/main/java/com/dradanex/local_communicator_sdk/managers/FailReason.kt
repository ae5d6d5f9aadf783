/*
 * Mutable holder pairing an optional throwable with an optional message.
 */
package com.dradanex.local_communicator_sdk.managers

data class FailReason(
    var throwable: Throwable? = null,
    var message: String? = null,
)
