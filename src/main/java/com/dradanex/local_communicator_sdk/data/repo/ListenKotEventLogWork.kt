/*
 * Writes every log entry the remote repo emits to SDKLogger at debug level.
 */
package com.dradanex.local_communicator_sdk.data.repo

import com.dradanex.local_communicator_sdk.SDKLogger

internal suspend fun listenKotEventLogWork() {
    KotRepo.remoteRepo.onLog().collect {
        SDKLogger.d("Kot event Log--->  $it")
    }
}
