/*
 * Collects kot event log entries on the IO dispatcher until collection ends.
 */
package com.dradanex.local_communicator_sdk.data.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun listenKotEventLogScope() = withContext(Dispatchers.IO) {
    listenKotEventLogWork()
}
