/*
 * Response body carrying nullable lists of succeeded and failed string entries.
 */
package com.dradanex.local_communicator_sdk.log.network.response

import com.dradanex.local_communicator_sdk.network.response.ResponseBody

internal data class LogBulkResponse(
    val success: List<String>?,
    val failed: List<String>?
): ResponseBody
