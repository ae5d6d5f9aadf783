/*
 * Forwards each count emitted by the DAO's observePendingKotCount flow to
 * HomeActivity.updateLiveCount. collectLatest cancels an update still running when a newer count
 * arrives, and invoke suspends for as long as collection lasts.
 */
package app.kds.home

import com.dradanex.kds.ui.HomeActivity
import kotlinx.coroutines.flow.collectLatest

class LiveKotsCountCollector(val activity: HomeActivity) {

    suspend operator fun invoke() = activity.homeViewModel.repository
        .kotDao
        .observePendingKotCount()
        .collectLatest { itemCount ->
            LiveKotsCountUpdater(activity).invoke(itemCount)
        }

    class LiveKotsCountUpdater(val activity: HomeActivity) {
        suspend operator fun invoke(itemCount: Int) {
            activity.updateLiveCount(itemCount)
        }
    }
}
