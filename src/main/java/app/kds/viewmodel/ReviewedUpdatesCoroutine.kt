/*
 * Drops every tracked change for one kot from kotsById and all five item maps, then emits the id
 * on cancelChannel instead of quantityChannel.
 */
package app.kds.viewmodel

class ReviewedUpdatesCoroutine(
    val viewModel: KotItemUpdateViewModel,
    val kotId: String
) {
    suspend operator fun invoke() {
        viewModel.kotsById.remove(kotId)
        viewModel.addedItemKotIdMap.remove(kotId)
        viewModel.quantityUpdatedItemKotIdMap.remove(kotId)
        viewModel.cancelledItemKotIdMap.remove(kotId)
        viewModel.holdItemKotIdMap.remove(kotId)
        viewModel.resumeItemKotIdMap.remove(kotId)

        viewModel.cancelChannel.emit(kotId)
    }
}
