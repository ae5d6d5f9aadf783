/*
 * Forwards each count emitted by the DAO's observeKotCount flow to HomeActivity.updateOnHoldCount.
 * collectLatest cancels an update still running when a newer count arrives, and invoke suspends
 * for as long as collection lasts.
 */
package app.kds.home

import com.dradanex.kds.ui.HomeActivity
import kotlinx.coroutines.flow.collectLatest

class HoldingKotsCountCollector(val activity: HomeActivity) {

    suspend operator fun invoke() = activity.homeViewModel.repository
        .kotDao
        .observeKotCount()
        .collectLatest { itemCount ->
            HoldingKotsCountUpdater(activity).invoke(itemCount)
        }

    class HoldingKotsCountUpdater(val activity: HomeActivity) {
        suspend operator fun invoke(itemCount: Int) {
            activity.updateOnHoldCount(itemCount)
        }
    }
}
