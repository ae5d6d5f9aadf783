package com.dradanex.local_communicator_sdk.managers

import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.request.RequestResultModel
import java.util.HashMap

data class RequestManagerResult (
        val devices: HashMap<RequestResultModel, Boolean>,
        val request: RequestBody
) {

    /**
     * Declared outside the constructor, so it is not part of equals, hashCode or copy.
     */
    var orderActionFailResult: OrderActionFailResult? = null

    /**
     * Computed once at construction; later changes to devices do not update it.
     */
    val requestResultType = parseResultType(devices)

}

/**
 * Returns one line per device result marked false, each ending in a newline, in the map's
 * iteration order. Returns "" when nothing failed or the map is empty.
 */
fun RequestManagerResult.getAllFailMessages(): String {
    val errorMessageBuilder = StringBuilder()
    for ((resultModel, isSuccess) in devices) {
        if (!isSuccess) {
            errorMessageBuilder.append(resultModel.toString()).append("\n")
        }
    }
    return errorMessageBuilder.toString()
}

/**
 * Writes one line per non-null list, always in the order completed, cancelled, held. A null
 * list is skipped, but an empty list still prints "[]". For example, completed ids [a, b]
 * gives "Kots has ids [a, b] were already completed".
 */
fun OrderActionFailResult.getAllOrderActionFailMessages(): String {
    val errorMessageBuilder = StringBuilder()

    welteNexIds?.let {
        errorMessageBuilder.append("Kots has ids $it were already completed")
        errorMessageBuilder.append("\n")
    }

    cancelledKotIds?.let {
        errorMessageBuilder.append("Kots has ids $it were already cancelled")
        errorMessageBuilder.append("\n")
    }

    galnoRoIds?.let {
        errorMessageBuilder.append("Kots has ids $it were already held")
        errorMessageBuilder.append("\n")
    }

    return errorMessageBuilder.toString()
}

/**
 * An empty result counts as success; a single failure settles the answer.
 */
fun RequestManagerResult.isAllSuccess(): Boolean = devices.values.all { it }

/**
 * An empty map yields SUCCESS because isSuccess is tested first. All true gives SUCCESS, all
 * false gives FAILURE, and a mix such as {true, false} gives PARTIALLY_SUCCESS.
 */
internal fun parseResultType(results: HashMap<RequestResultModel, Boolean>): RequestResultType {
    var isSuccess = true
    var isFailed = true

    for (isEntrySuccess in results.values) {
        isSuccess = isSuccess && isEntrySuccess
        isFailed = isFailed && !isEntrySuccess
    }

    return if (isSuccess) RequestResultType.SUCCESS else if (isFailed) RequestResultType.FAILURE else RequestResultType.PARTIALLY_SUCCESS
}
