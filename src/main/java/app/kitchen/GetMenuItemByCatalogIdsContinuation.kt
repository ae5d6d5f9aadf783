/*
 * Fetches the menu items missing for a restaurant and station, then finds the in-progress items in
 * the given kots that use any of them. It posts a missing-ingredient warning built from those
 * items, and the filter index passes through unchanged. The work runs on the IO dispatcher, and
 * the loader is hidden right before the dialog event is posted.
 */
package app.kitchen

import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.base.UiEvent

internal class GetMenuItemByCatalogIdsContinuation(
    private val viewModel: LiveKotViewModel,
    private val restaurantId: String,
    private val stationId: String,
    private val filterIndex: Int,
    private val kots: List<Kot>
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            LoadMenuItemsContinuation(viewModel,restaurantId,stationId,filterIndex,kots).execute()
        }
    }

    private class LoadMenuItemsContinuation(
        private val viewModel: LiveKotViewModel,
        private val restaurantId: String,
        private val stationId: String,
        private val filterIndex: Int,
        private val kots: List<Kot>
    ) {
        suspend fun execute() {
            val missingItems = viewModel.repository.basicApi.getMissingMenuItems(restaurantId,stationId)
            // Keyed by kotId, so a kot with several matching items keeps only the last one. For
            // example, kot K with matching items A then B leaves K→B here, while itemsToDisplayIds
            // gets both A and B.
            val itemsToDisplay = HashMap<String,Item>()
            val itemsToDisplayIds = ArrayList<String>()
            missingItems.forEach {
                kots.forEach { kot ->
                    kot.items?.also { items ->
                        // In-progress items of this station that use one of the missing menu items
                        items.filter { item ->
                            it.menuItemIds.contains(item.menuItemId)
                                    && item.status == "IN_PROGRESS"
                                    && item.assignedStationId != null
                                    && viewModel.stationId?.contains(item.assignedStationId!!, ignoreCase = false) == true
                        }.map { item ->
                            itemsToDisplay[item.kotId] = item
                            // The outer loop runs once per missing entry, so an item that matches
                            // two entries has its id added twice.
                            itemsToDisplayIds.add(item.id)
                        }
                    }

                }
            }
            // The dialog receives the raw missing list alongside the matches, so it is posted even
            // when no kot item matched.
            viewModel.postUiState(UiEvent.HideLoader())
            viewModel.postUiState(UiEvent.ShowMissingIngredientWarningDialog(
                itemsToDisplay,
                missingItems,
                itemsToDisplayIds,
                filterIndex))
        }
    }
}
