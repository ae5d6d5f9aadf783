/*
 * Describes a device with its partner, location and platform type as an immutable request body.
 */
package com.dradanex.local_communicator_sdk.log.network.request

import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType

/**
 * createdAt is a plain String, so no date format is enforced here.
 */
data class ParentDeviceRequest(
    val deviceId: String,
    val partnerId: String,
    val locationId: String,
    val locationName: String,
    val platformType: PlatformType,
    val createdAt: String,
) : RequestBody
