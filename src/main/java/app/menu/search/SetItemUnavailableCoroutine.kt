package app.menu.search

import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.ItemAvailabilityResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetItemUnavailableCoroutine(
  private val viewModel: AvailabilityViewModel,
  private val items: List<ItemAvailabilityResponse>
) {

  suspend fun load() = withContext(Dispatchers.IO) {
    val setItemsUnavailableResult =
      AvailabilityViewModel.getRepository(viewModel).itemRepository.markItemsUnavailable(items)

    viewModel.summary.postValue(
      viewModel.summary.value?.apply {
        this.isUnavailabilityOnProgress = false
        // A null result is treated as no items. The summary is changed in place and then posted
        // again.
        this.availabilityChangeResponseItems.addAll(
          setItemsUnavailableResult.orEmpty()
        )
      }
    )
    viewModel.updating.postValue(false)
  }
}
