/*
 * Runs the status-log collection on the IO dispatcher, suspending the caller while it collects.
 */
package com.dradanex.local_communicator_sdk.data.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun listenDeviceStatusLogWithinScope() {
    withContext(Dispatchers.IO) {
        listenDeviceStatusLogBlock()
    }
}
