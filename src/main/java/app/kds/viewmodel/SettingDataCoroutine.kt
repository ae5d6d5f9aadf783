/*
 * Calls updateAutoStartData with the partner and kitchen ids every 30 seconds while viewModelScope
 * is active.
 */
package app.kds.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

class SettingDataCoroutine(
    private val viewModel: StationKotViewModel
) {
    suspend operator fun invoke() {
        while (viewModel.viewModelScope.isActive) {
            viewModel.updateAutoStartData(viewModel.partnerId!!, viewModel.kitchenId!!)
            // delay is cancellable, so cancelling the scope ends the loop here.
            delay(TimeUnit.SECONDS.toMillis(30))
        }
    }
}
