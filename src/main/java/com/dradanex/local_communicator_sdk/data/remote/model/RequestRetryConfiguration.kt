/*
 * Bundles retry parameters; the defaults are 5 repeats, a 1000 ms initialDelay, a 20000 ms
 * maxDelay and a factor of 2.0.
 */
package com.dradanex.local_communicator_sdk.data.remote.model

import java.util.concurrent.TimeUnit

data class RequestRetryConfiguration(
    val repeatCount: Int,
    val initialDelay: Long,
    val maxDelay: Long,
    val factor: Double
) {

    companion object {
        fun getDefaultConfigurations() = RequestRetryConfiguration(
            5, TimeUnit.SECONDS.toMillis(1), TimeUnit.SECONDS.toMillis(20), 2.0
        )
    }

}
