/*
 * Sends a delivery mode configuration for a store and terminal to the settings service on the IO
 * dispatcher, then saves it locally on the main thread.
 */
package app.dorlator

import app.extensions.doInMainThread
import com.dradanex.kds.api.request.DeliveryModeConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContentManagementViewModel.updateDeliveryMode(
    model: DeliveryModeConfig,
    storeId: String,
    terminalId: String
) {
    withContext(Dispatchers.IO) {
        val remoteResponse = ContentManagementViewModel.getApiServices(this@updateDeliveryMode).settingsOrderDeliveryServiceInterface.updateDeliveryConfig(
            model,
            storeId,
            terminalId
        )
        // The local save runs only if updateDeliveryConfig returns without throwing.
        doInMainThread { saveDeliveryModeCoroutine(model) }
    }
}
