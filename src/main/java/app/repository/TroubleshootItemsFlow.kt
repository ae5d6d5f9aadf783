/*
 * Fetches the troubleshooting endpoint list for the repository's partner ID with the fixed "kds"
 * argument, tags each endpoint and emits the list once.
 */
package app.repository

import com.dradanex.kds.api.response.Resource
import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootItem
import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootResponse
import kotlinx.coroutines.flow.FlowCollector

class TroubleshootItemsFlow(
    private val repository: TroubleshootRepository
) : suspend (FlowCollector<List<TroubleshootItem>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<TroubleshootItem>>) {
        val items = arrayListOf<TroubleshootItem>()
        val response = repository.safeApiCall {
            repository.deviceApi.getTroubleshootMetadata(
                TroubleshootRepository.getAwsPartnerId(repository),
                "kds"
            )
        }
        when (response) {
            is Resource.Success -> {
                response.data.endpoints?.forEach {
                    // Endpoints marked NO_AUTH become URI checks and all others become API checks.
                    // Every result is reset to N/A either way.
                    if (it.authorization == "NO_AUTH") {
                        it.result = "N/A"
                        it.type = "URI"
                    } else {
                        it.result = "N/A"
                        it.type = "API"
                    }
                }
                // A success whose endpoints list is null emits an empty list.
                items.addAll(response.data.endpoints.orEmpty())
                collector.emit(items)
            }
            else -> {
            }
        }
    }
}
