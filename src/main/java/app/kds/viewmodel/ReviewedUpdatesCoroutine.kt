package app.kds.viewmodel

class ReviewedUpdatesCoroutine(
    val viewModel: KotItemUpdateViewModel,
    val kotId: String
) {
    /**
     * All six maps are cleared for this kot before emitting, so collectors see no leftover
     * updates.
     */
    suspend operator fun invoke() {
        viewModel.kotsById.remove(kotId)
        viewModel.pendingItems.remove(kotId)
        viewModel.updatedItems.remove(kotId)
        viewModel.cancelledItemsByKot.remove(kotId)
        viewModel.removedItems.remove(kotId)
        viewModel.itemsByKot.remove(kotId)

        viewModel.cancelChannel.emit(kotId)
    }
}
