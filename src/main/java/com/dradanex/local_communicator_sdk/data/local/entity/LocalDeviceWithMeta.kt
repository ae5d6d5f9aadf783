/*
 * Pairs a device with the MetaDataEntity whose deviceId equals its metaDeviceId; metaDataEntity is
 * null when no row matches.
 */
package com.dradanex.local_communicator_sdk.data.local.entity

import androidx.room.Embedded
import androidx.room.Relation

data class LocalDeviceWithMeta(
    @Embedded
    val localDevice: LocalDevice,
    @Relation(
        parentColumn = "metaDeviceId",
        entityColumn = "deviceId",
    )
    val metaDataEntity: MetaDataEntity?
)
