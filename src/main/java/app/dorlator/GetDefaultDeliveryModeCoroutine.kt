package app.dorlator

import app.extensions.doInMainThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ContentManagementViewModel.getDefaultDeliveryModeCoroutine(
    storeId: String,
    terminalId: String
) {
    withContext(Dispatchers.IO) {
        val remoteResponse = ContentManagementViewModel.getApiServices(this@getDefaultDeliveryModeCoroutine).settingsOrderDeliveryServiceInterface.getDeliveryConfig(
            storeId,
            terminalId
        )
        // The fetched config is applied on the main thread, only after the IO request completes.
        doInMainThread { setDefaultDeliveryModeCoroutine(remoteResponse) }
    }
}
