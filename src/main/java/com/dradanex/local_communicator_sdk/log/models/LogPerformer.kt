package com.dradanex.local_communicator_sdk.log.models

import com.dradanex.local_communicator_sdk.log.utils.LogUtil
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType
import java.util.TimeZone

/**
 * Performer of a logged event data class
 **/
data class LogPerformer(
    val performerDeviceId: String,
    val performerType: PlatformType,
    var performerId: String? = null,
    var performerName: String? = null,
    val performerHostInfo: String? = null,
    val performerLocationId: String? = null,
    val performerPartnerId: String? = null,
    val performedAt: String = LogUtil.INSTANCE.getCurrentUTCTimeWithDefaultZone(),
    val performedLocalTimeZone: String = TimeZone.getDefault().displayName
)
