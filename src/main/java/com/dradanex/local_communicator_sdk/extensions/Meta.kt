/*
 * Classifies a peer's MetaData by platform type; any other type makes both checks return false.
 */
package com.dradanex.local_communicator_sdk.extensions

import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType

fun MetaData.isKDSDevice(): Boolean = platformType == PlatformType.KDS

fun MetaData.isPOSDevice(): Boolean = platformType == PlatformType.POS
