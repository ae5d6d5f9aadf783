/*
 * Records quantity changes for a kot. The changed items are first removed from its
 * quantity-updated and added lists, then each one is appended again as an INCREASED or DECREASED
 * change model, and the kot id is emitted.
 */
package app.kds.viewmodel

import com.dradanex.kds.dto.LocalKotItemUpdateModel
import app.util.KotMapper
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType

class QuantityUpdateCoroutine(
    val model: LocalKotItemUpdateModel?,
    val viewModel: KotItemUpdateViewModel
) {
    suspend operator fun invoke() {
        if (model == null) return
        val kot = model.kot
        viewModel.kotsById[kot.id] = kot

        val items = viewModel.quantityUpdatedItemKotIdMap.getOrDefault(kot.id, ArrayList())
        viewModel.removeCancelledItems(items, model.changedItems)
        viewModel.removeCancelledItems(viewModel.addedItemKotIdMap[kot.id], model.changedItems)

        // An item with no entry in originalQuantities produces no change model. For example,
        // original 2 and now 3 gives INCREASED, while original 3 and now 1 gives DECREASED.
        val originalQuantities = model.originalQuantities
        // Pair every changed item with its quantity before the update
        items.addAll(
            model.changedItems.asSequence()
                .flatMap { item -> listOfNotNull(originalQuantities[item.uniqueItemId]?.let { item to it }) }
                .map { (item, originalQuantity) ->
                    KotMapper.toTypedChangeModel(item, if (item.quantity > originalQuantity) ItemChangeType.INCREASED else ItemChangeType.DECREASED)
                }
                .toList()
        )
        // Putting the list back stores it when getOrDefault returned a new one.
        viewModel.quantityUpdatedItemKotIdMap[kot.id] = items
        viewModel.quantityChannel.emit(kot.id)
    }
}
