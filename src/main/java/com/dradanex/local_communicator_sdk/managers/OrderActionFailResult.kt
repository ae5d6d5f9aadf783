/*
 * Mutable holder of three optional id lists and a flag defaulting to true.
 */
package com.dradanex.local_communicator_sdk.managers

data class OrderActionFailResult(
        var cancelledKotIds: List<String>? = null,
        var welteNexIds: List<String>? = null,
        var galnoRoIds: List<String>? = null,
        var kotsCanBeProcessable: Boolean = true,
)
