/*
 * Runs an ingredient search for the view model's partner and kitchen and posts the results. The
 * outer class moves the work onto the IO dispatcher. The nested class does the request, turns each
 * returned ingredient into one group through the menu filter, and hands the list to
 * postSearchResults with the request's search text.
 */
package app.menu.search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dradanex.kds.api.request.MenuSummaryRequestBody
import com.dradanex.kds.ui.settings.menumanagement.datamodels.MenuItemType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchIngredientsContinuation(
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
        // The request and the posting both run on the IO dispatcher. The caller resumes on its own
        // dispatcher only after the results are posted, and any exception from the request is
        // rethrown to it.
        withContext(Dispatchers.IO) {
            IngredientSearchResults(viewModel, requestBody).invokeSuspend()
        }
    }

    internal class IngredientSearchResults(
        private val viewModel: MenuItemListViewModel,
        private val requestBody: MenuSummaryRequestBody
    ) {

        suspend fun invokeSuspend() {
            // This builds one group per ingredient, in the order the API returns them, so an empty
            // response posts an empty list.
            val ingredients =
                viewModel.getRepository().api.getIngredientSummary(viewModel.partnerId, viewModel.kitchenId, requestBody)
            MenuItemListViewModel.postSearchResults(viewModel,
                ingredients.map { ingredient ->
                    viewModel.menuFilter.buildMenuItems(
                        ingredient.id,
                        com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName(ingredient.ingredientName, arrayListOf()),
                        MenuItemType.INGREDIENT,
                        ingredient.subItems,
                        true,
                        false,
                        null
                    )
                },
                requestBody.searchText
            )
        }
    }
}
