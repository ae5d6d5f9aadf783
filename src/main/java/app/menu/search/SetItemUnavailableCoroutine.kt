package app.menu.search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.ItemAvailabilityResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetItemUnavailableCoroutine(
  private val viewModel: AvailabilityViewModel,
  private val items: List<ItemAvailabilityResponse>
) {
  // The Java callers pass the launching continuation first, as the compiled coroutine classes take it; it is not needed here.
  constructor(completion: Continuation<*>?, viewModel: AvailabilityViewModel, items: List<ItemAvailabilityResponse>) : this(viewModel, items)

  // The block handed to launch: the scope is not used, the work runs in load.
  suspend fun run(scope: CoroutineScope) {
    load()
  }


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
