/*
 * Maps the request's KOTs and saves them, then returns the running total of KOTs created so far
 * together with this request's KOTs.
 */
package app.processor

import app.repository.KotRepository
import app.util.KotMapper
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.local_communicator_sdk.network.request.publishkot.PublishKotsRequest

object CreateOrderProcessor {
    // Running total of KOTs created across requests
    var createdKotCount = 0
    suspend fun createOrder(
        repositoryImpl: KotRepository,
        publishKotsRequest: PublishKotsRequest
    ): FunctionResponse {
        val kots = KotMapper.toKots(publishKotsRequest.kots)
        repositoryImpl.saveKots(kots)
        // Kept on the object across calls: requests of 3 then 2 KOTs make the second response
        // report 5.
        createdKotCount += kots.size
        return FunctionResponse("KOT_CREATED", createdKotCount).apply {
            this.kots = kots
        }
    }
}
