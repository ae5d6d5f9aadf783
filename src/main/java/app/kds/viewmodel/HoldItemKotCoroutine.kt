/*
 * Follows the same accumulate-and-signal pattern as added items, but into holdItemKotIdMap: each
 * call appends converted items to the kot's hold list and emits its id.
 */
package app.kds.viewmodel

import com.dradanex.kds.dto.LocalKotItemUpdateModel
import app.util.KotMapper

class HoldItemKotCoroutine(
    val model: LocalKotItemUpdateModel?,
    val viewModel: KotItemUpdateViewModel
) {
    suspend operator fun invoke() {
        if (model == null) return
        val kot = model.kot
        viewModel.kotsById[kot.id] = kot

        val items = viewModel.holdItemKotIdMap.getOrDefault(kot.id, ArrayList())
        items.addAll(KotMapper.toChangeModels(model.changedItems))
        viewModel.holdItemKotIdMap[kot.id] = items
        viewModel.quantityChannel.emit(kot.id)
    }
}
