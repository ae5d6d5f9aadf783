/*
 * A private extension that passes a delivery mode configuration to changeDeliveryModeWorkCoroutine
 * on the main thread.
 */
package app.dorlator

import app.extensions.doInMainThread
import com.dradanex.kds.api.request.DeliveryModeConfig

private suspend fun ContentManagementViewModel.changeDeliveryModeLambdaCoroutine(
    model: DeliveryModeConfig
) {
    doInMainThread { changeDeliveryModeWorkCoroutine(model) }
}
