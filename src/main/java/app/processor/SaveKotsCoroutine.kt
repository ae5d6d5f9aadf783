/*
 * Maps incoming local KOTs to stored models and saves them as one batch.
 */
package app.processor

import app.util.KotMapper
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot

object SaveKotsCoroutine {
    suspend fun save(kots: List<LocalKot>) {
        LocalKotManager.kotRepository.saveKots(KotMapper.toKots(kots))
    }
}
