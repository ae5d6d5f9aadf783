/*
 * Runs a modifier search and posts the matches as modifier groups. On the IO dispatcher the nested
 * class fetches modifier summaries. It rebuilds each modifier's sub-modifiers with no sub-items
 * and an empty unavailability summary, and the menu filter builds a group from them. Groups are
 * then merged by their ItemName in first-seen order, wrapped as MODIFIER MenuGroups and posted
 * with the request's search text.
 */
package app.menu.search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dradanex.kds.api.request.MenuSummaryRequestBody
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuItemResponseData
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.UnavailableSubItemSummary
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType
import com.dradanex.kds.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import menu.model.MenuGroup
import menu.model.MenuItem2

internal class SearchModifiersContinuation(
    private val viewModel: MenuItemListViewModel,
    private val requestBody: MenuSummaryRequestBody
) {
  // The Java callers pass the launching continuation first, as the compiled coroutine classes take it; it is not needed here.
  constructor(completion: Continuation<*>?, viewModel: MenuItemListViewModel, requestBody: MenuSummaryRequestBody) : this(viewModel, requestBody)

  // The block handed to launch: the scope is not used, the work runs in invokeSuspend.
  suspend fun run(scope: CoroutineScope) {
    invokeSuspend()
  }


    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            ModifierSearchResults(viewModel, requestBody).invokeSuspend()
        }
    }

    internal class ModifierSearchResults(
        private val viewModel: MenuItemListViewModel,
        private val requestBody: MenuSummaryRequestBody
    ) {

        suspend fun invokeSuspend() {
            val modifiers = viewModel.getRepository().api.getModifierSummary(viewModel.partnerId, viewModel.kitchenId, requestBody)
            // Insertion order decides the order of the posted groups, so names appear in the order
            // they first occur in the response.
            val groupMap: MutableMap<ItemName, List<MenuItem2>> = LinkedHashMap()
            // This map is only looked up by key and never iterated, so it needs no ordering.
            val groupToTemplateIdMap: MutableMap<ItemName, String?> = HashMap()
            // Groups with the same name are merged into one entry
            modifiers.map { modifier ->
                val menuGroup = viewModel.menuFilter.buildMenuItems(
                    modifier.id,
                    modifier.itemName,
                    MenuItemType.Companion.fromValue(modifier.itemType),
                    modifier.subItems.map { subModifier ->
                        MenuItemResponseData(
                            subModifier.brand,
                            subModifier.id,
                            subModifier.itemAvailableForParent,
                            subModifier.itemName,
                            subModifier.itemType,
                            arrayListOf(),
                            true,
                            subModifier.unavailabilityMetadata,
                            UnavailableSubItemSummary(
                                arrayListOf(),
                                0
                            ),
                            subModifier.category,
                            isMandatoryModifier = subModifier.isMandatoryModifier
                        )
                    },
                    true,
                    true,
                    modifier.modifierGroupTemplateId
                )
                val menuItems: List<MenuItem2> = groupMap[menuGroup.itemName] ?: emptyList()
                // This appends rather than replaces: responses Sauce[x], Size[y], Sauce[z] give
                // Sauce to [x, z] and Size to [y].
                groupMap[menuGroup.itemName] = menuItems + menuGroup.menuItems
                // The last write wins, so for Sauce above the template id comes from the second
                // Sauce modifier, even if that id is null.
                groupToTemplateIdMap[menuGroup.itemName] = menuGroup.modifierGroupTemplateId
            }
            val modifierMenuGroups = groupMap.keys.map { modifierGroupTitle ->
                val modGroupTitleText = modifierGroupTitle.text
                val innerModifiers = groupMap[modifierGroupTitle] ?: emptyList()
                // This changes the MenuItem2 objects in place: every item of a merged group gets
                // the group title text as its parent id, whichever modifier it came from.
                innerModifiers.forEach { it.parentMenuGroupId = modGroupTitleText }
                // The group's id and title both come from the merged name, and its state is
                // computed over all the merged items.
                MenuGroup(
                    modGroupTitleText,
                    modifierGroupTitle,
                    MenuItemType.MODIFIER,
                    ViewUtils.computeItemState(innerModifiers),
                    innerModifiers,
                    false,
                    groupToTemplateIdMap[modifierGroupTitle]
                )
            }
            // One group is posted per distinct name, and an empty response posts an empty list.
            MenuItemListViewModel.postSearchResults(viewModel, modifierMenuGroups, requestBody.searchText)
        }
    }
}
