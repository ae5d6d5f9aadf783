package ui.base

class DeliveryPartnerUpdater(
    private val viewModel: BaseKotViewModel,
    private val partnerConfigurations: List<Any>
) {
    /**
     * Sends the given configurations under this view model's station id.
     */
    suspend fun update() {
        viewModel.getRepository().run {
            basicApi.updateDeliveryPartner(viewModel.getStationId(), partnerConfigurations)
        }
    }
}
