/*
 * Runs the batch save on the IO dispatcher, so the calling coroutine's dispatcher is not blocked
 * by repository work.
 */
package app.processor

import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncKotsCoroutine(kots: List<LocalKot>) {
    withContext(Dispatchers.IO) {
        SaveKotsCoroutine.save(kots)
    }
}
