/*
 * Watches the SDK's connected-device list and tells LocalKotManager's listener whether any device
 * is a POS; identical consecutive lists are skipped, and collectLatest drops work on a list once a
 * newer one arrives.
 */
package app.processor

import android.util.Log
import com.dradanex.kds.processor.LocalConnectionStatus
import com.dradanex.local_communicator_sdk.LocalCommunicationManager
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class ObservePosConnectionsJob {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        LocalCommunicationManager.flowConnectedDevices().distinctUntilChanged().collectLatest {
            // The platform type is compared case-insensitively with the POS enum name; a device
            // with null metadata or null platform type never matches.
            val hasAny = it.any { metaDeviceModel ->
                PlatformType.POS.name.equals(metaDeviceModel.metaDataUiModel?.platformType, ignoreCase = true)
            }
            Log.d("ConnectedDevices", "$it\nhasAny: $hasAny\nlistener null: ${LocalKotManager.listener == null}")
            LocalKotManager.listener?.apply {
                val status = if (hasAny) LocalConnectionStatus.POS_DEVICE_FOUND else LocalConnectionStatus.NO_POS_DEVICE_FOUND
                onConnectionStatusChanged(status)
            }
        }
    }
}
