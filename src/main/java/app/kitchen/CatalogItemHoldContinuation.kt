/*
 * Fetches the catalog items for one menu and catalog on the IO dispatcher and keeps one item per
 * id. It then hides the loader and posts an on-hold event with those items, the order items,
 * quantity, catalog id and order source. holdCatalogItem suspends, so it must be called from a
 * coroutine.
 */
package app.kitchen

import com.dradanex.kds.db.model.catalogitem.CatalogItem
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.OrderSourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.base.UiEvent

class CatalogItemHoldContinuation(
    private val viewModel: LiveKotViewModel,
    private val menuId: String,
    private val catalogId: String,
    private val orderItems: ArrayList<Item>,
    private val quantity: Int,
    private val orderSource: OrderSourceType
) {
    suspend fun holdCatalogItem() {
        withContext(Dispatchers.IO) {
            val menuCatalogItems = viewModel.repository.getMenuCatalogItems(menuId, catalogId)
            // Deduplicates catalog items across menus by their id
            val catalogItemMap = HashMap<String, CatalogItem>()

            for (menuCatalogItem in menuCatalogItems) {
                val catalogItems = menuCatalogItem.catalogItems
                if (catalogItems != null) {
                    for (catalogItem in catalogItems) {
                        // A later entry with the same id replaces the earlier one: two menu
                        // entries that both hold id "a" give one value.
                        catalogItemMap[catalogItem.id] = catalogItem
                    }
                }
            }
            viewModel.postUiState(UiEvent.HideLoader())
            // ArrayList copies the map values. Their order follows the HashMap, not the order the
            // repository returned.
            viewModel.postUiState(UiEvent.ShowOrderOnHold(ArrayList(catalogItemMap.values), orderItems, quantity, catalogId, orderSource))
        }
    }
}
