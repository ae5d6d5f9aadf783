/*
 * Accumulates newly added items for one kot in the view model and signals that kot's id on
 * quantityChannel.
 */
package app.kds.viewmodel

import com.dradanex.kds.dto.LocalKotItemUpdateModel
import app.util.KotMapper

class AddedItemsCoroutine(
    val model: LocalKotItemUpdateModel?,
    val viewModel: KotItemUpdateViewModel
) {
    suspend operator fun invoke() {
        if (model == null) return

        val kot = model.kot
        viewModel.kotsById[kot.id] = kot

        // getOrDefault does not store the new empty list, so the put below is what keeps it in the
        // map.
        val items = viewModel.addedItemKotIdMap.getOrDefault(kot.id, ArrayList())
        items.addAll(KotMapper.toChangeModels(model.changedItems))
        viewModel.addedItemKotIdMap[kot.id] = items
        viewModel.quantityChannel.emit(kot.id)
    }
}
