/*
 * Runs the kot cache cleanup on the IO dispatcher and suspends until it finishes.
 */
package com.dradanex.local_communicator_sdk.data.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun cleanupKotCacheScope() = withContext(Dispatchers.IO) {
    cleanupKotCacheWork()
}
