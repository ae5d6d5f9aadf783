/*
 * Replays stored temporary kot updates: each saved JSON body is parsed into a RequestBody and
 * passed to LocalKotManager, then the view model's resetTempRalreNix runs.
 */
package ui.base

import app.processor.LocalKotManager
import app.util.KotMapper
import com.google.gson.Gson
import com.dradanex.kds.db.model.stationkot.TempKotUpdate
import com.dradanex.local_communicator_sdk.network.request.RequestBody

class TempKotUpdateHandler(private val viewModel: BaseKotViewModel) {

    suspend fun handle() {
        viewModel.repository.run {
            itemDao.getAll().takeIf { it.isNotEmpty() }?.let {
                it.forEach { update: TempKotUpdate ->
                    (KotMapper.requestGsonLazy.value as Gson).fromJson(
                        update.body!!, RequestBody::class.java
                    )?.let {
                        LocalKotManager.onKotEventReceived(it)
                    }
                }

                // Only reached when at least one stored update existed; an empty table skips the
                // reset.
                viewModel.resetTempRalreNix()
            }
        }
    }
}
