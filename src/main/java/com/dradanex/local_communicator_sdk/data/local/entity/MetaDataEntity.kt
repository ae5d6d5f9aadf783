/*
 * Describes a device's kitchen, station and platform, keyed by a caller-supplied deviceId; every
 * field except deviceId and partnerId is mutable.
 */
package com.dradanex.local_communicator_sdk.data.local.entity

import androidx.room.PrimaryKey

data class MetaDataEntity(
    @PrimaryKey(autoGenerate = false)
    val deviceId: String,
    val partnerId: String,
    var kitchenId: String,
    var kitchenName: String,
    var stationId: String,
    var stationName: String,
    var platformType: String,
)
