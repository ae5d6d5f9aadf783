package app.menu.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetItemUnavailableCoroutine(
  private val viewModel: AvailabilityViewModel,
  private val items: List<String>
) {

  suspend fun load() = withContext(Dispatchers.IO) {
    val setItemsUnavailableResult =
      AvailabilityViewModel.repositoryOf(viewModel).itemRepository.setItemsUnavailable(items)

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
