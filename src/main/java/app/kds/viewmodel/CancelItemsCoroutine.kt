/*
 * Records cancelled items for a kot, removes the same items from that kot's quantity-updated and
 * added lists through removeCancelledItems, stores the cancel list and emits the kot id; a null
 * kot or null item list does nothing.
 */
package app.kds.viewmodel

import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import app.util.KotMapper

class CancelItemsCoroutine(
    val kot: Kot?,
    val items: List<Item>?,
    val viewModel: KotItemUpdateViewModel
) {
    suspend operator fun invoke() {
        if (kot == null || items == null) return
        viewModel.kotsById[kot.id] = kot

        val cancelItems = viewModel.cancelledItemKotIdMap.getOrDefault(kot.id, ArrayList())
        cancelItems.addAll(KotMapper.toChangeModels(items))

        // Either lookup may be null when the kot has no entry in that map.
        viewModel.removeCancelledItems(viewModel.quantityUpdatedItemKotIdMap[kot.id], items)
        viewModel.removeCancelledItems(viewModel.addedItemKotIdMap[kot.id], items)
        viewModel.cancelledItemKotIdMap[kot.id] = cancelItems
        viewModel.quantityChannel.emit(kot.id)
    }
}
