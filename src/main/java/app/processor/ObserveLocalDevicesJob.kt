/*
 * Forwards changes in the SDK's any-connected-device flow to the shared OfflineModeCollector;
 * consecutive equal values are dropped, and collection suspends until the flow ends.
 */
package app.processor

import com.dradanex.local_communicator_sdk.LocalCommunicationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class ObserveLocalDevicesJob {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        LocalCommunicationManager.hasAnyConnectedDevice().distinctUntilChanged().collect(OfflineModeCollector.INSTANCE)
    }
}
