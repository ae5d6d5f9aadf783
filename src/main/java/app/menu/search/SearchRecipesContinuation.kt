/*
 * Runs a recipe search and posts every returned menu item as a single group. The outer class
 * switches to the IO dispatcher. The nested class fetches the menu item summary and wraps the
 * whole list in one group built by the menu filter, so the posted list always has exactly one
 * entry, even when the response is empty.
 */
package app.menu.search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dradanex.kds.api.request.MenuSummaryRequestBody
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchRecipesContinuation(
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
        // The caller waits here until the results have been posted.
        withContext(Dispatchers.IO) {
            RecipeSearchResults(viewModel, requestBody).invokeSuspend()
        }
    }

    internal class RecipeSearchResults(
        private val viewModel: MenuItemListViewModel,
        private val requestBody: MenuSummaryRequestBody
    ) {

        suspend fun invokeSuspend() {
            val recipes = viewModel.getRepository().api.getMenuItemSummary(viewModel.partnerId, viewModel.kitchenId, requestBody)
            // Unlike the ingredient and modifier searches, the fifth argument is not fixed: it is
            // the negation of searchPending, read after the request returns.
            MenuItemListViewModel.postSearchResults(viewModel,
                listOf(
                    viewModel.menuFilter.buildMenuItems(
                        "ALL",
                        com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName(
                            "",
                            arrayListOf()
                        ),
                        MenuItemType.NOT_SPECIFIED,
                        recipes,
                        !viewModel.searchPending,
                        false,
                        null
                    )
                ),
                requestBody.searchText
            )
        }
    }
}
