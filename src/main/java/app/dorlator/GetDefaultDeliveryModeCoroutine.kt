/*
 * Fetches the delivery configuration for a store and terminal on the IO dispatcher, then hands the
 * response to setDefaultDeliveryModeCoroutine on the main thread.
 */
package app.dorlator

import app.extensions.doInMainThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContentManagementViewModel.loadDefaultDeliveryMode(
    storeId: String,
    terminalId: String
) {
    withContext(Dispatchers.IO) {
        val remoteResponse = ContentManagementViewModel.getApiServices(this@loadDefaultDeliveryMode).settingsOrderDeliveryServiceInterface.getDeliveryConfig(
            storeId,
            terminalId
        )
        doInMainThread { setDefaultDeliveryModeCoroutine(remoteResponse) }
    }
}
