/*
 * Sends the given delivery partner configurations for the view model's station to the basic API's
 * change item delivery mode call.
 */
package ui.base

import com.dradanex.kds.api.request.UpdateDeliveryPartnerRequest

class DeliveryPartnerUpdater(
    private val viewModel: BaseKotViewModel,
    private val partnerConfigurations: List<UpdateDeliveryPartnerRequest>
) {
    suspend fun update() {
        viewModel.repository.run {
            basicApi.changeItemDeliveryMode(viewModel.stationId, partnerConfigurations)
        }
    }
}
