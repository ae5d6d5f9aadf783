package com.dradanex.local_communicator_sdk

import com.dradanex.local_communicator_sdk.data.remote.model.RequestRetryConfiguration
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import com.dradanex.local_communicator_sdk.network.service.Environment

/**
 * Represents initial local-communication-sdk settings
 *
 * @see Environment
 * @see MetaData
 */
data class LocalCommunicationConfig(
    val applicationEnvironment: Environment,
    val metaData: MetaData,
    val autoConnectionEnabled: Boolean = false,
    val requestConfiguration: RequestRetryConfiguration = RequestRetryConfiguration.getDefaultConfigurations(),
    val localLoggingEnabled: Boolean = false
)
