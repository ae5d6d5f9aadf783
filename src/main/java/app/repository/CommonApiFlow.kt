/*
 * Checks one endpoint by fetching the given name through the repository's guarded API call and
 * emits one Boolean per collection: true for a success result, false for a failure or any other
 * result.
 */
package app.repository

import com.dradanex.kds.api.response.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommonApiFlow(
    private val repository: TroubleshootRepository,
    private val name: String
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val endpointTestResult = repository.safeApiCall {
            repository.kdsApi.fetchUrl(name)
        }
        if (endpointTestResult is Resource.Success) {
            collector.emit(true)
        } else if (endpointTestResult is Resource.Failure) {
            collector.emit(false)
        } else if (endpointTestResult !is Resource.Success) {
            collector.emit(false)
        }
    }
}
