/*
 * Packs a device id, endpoint and request body as LoggableData; the response body is optional and
 * defaults to null.
 */
package com.dradanex.local_communicator_sdk.log.models

import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.response.ResponseBody
import com.dradanex.local_communicator_sdk.network.service.Endpoints

data class KotEventLoggableData(
    val deviceId: String,
    val endpoints: Endpoints,
    val requestBody: RequestBody,
    val responseBody: ResponseBody? = null
) : LoggableData
