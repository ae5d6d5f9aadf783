package app.menu.search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.dradanex.kds.api.v2adaptation.request.ItemInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetItemAvailableCoroutine(
  private val viewModel: AvailabilityViewModel,
  private val items: List<ItemInfo>
) {
  // The Java callers pass the launching continuation first, as the compiled coroutine classes take it; it is not needed here.
  constructor(completion: Continuation<*>?, viewModel: AvailabilityViewModel, items: List<ItemInfo>) : this(viewModel, items)

  // The block handed to launch: the scope is not used, the work runs in load.
  suspend fun run(scope: CoroutineScope) {
    load()
  }

  suspend fun load() = withContext(Dispatchers.IO) {
    val setItemsAvailableResult =
      AvailabilityViewModel.getRepository(viewModel).itemRepository.getItemAvailability(items)

    // Runs off the main thread, hence postValue. If summary holds no value, null is posted and the
    // results are not recorded.
    viewModel.summary.postValue(
      viewModel.summary.value?.apply {
        this.isAvailabilityOnProgress = false
        this.availabilityChangeResponseItems.addAll(setItemsAvailableResult)
      }
    )
    viewModel.updating.postValue(false)
  }
}
