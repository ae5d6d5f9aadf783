package app.repository

import com.dradanex.kds.api.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class CommonApiFlow(
    private val repository: TroubleshootRepository,
    private val name: String
) {
    /**
     * Emits exactly one value: true only when the call through safeApiCall returns
     * Resource.Success, and false for any other result.
     */
    suspend fun collect(collector: FlowCollector<Boolean>) {
        val endpointTestResult = repository.safeApiCall {
            repository.kdsApi.callApi(name)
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
