package app.repository

import com.dradanex.kds.api.response.Resource
import kotlinx.coroutines.flow.FlowCollector

class PollingFlow(
    private val repository: TroubleshootRepository
) {
    /**
     * Emits one value: true when station updates for the current station id load successfully, and
     * false otherwise.
     */
    suspend fun collect(collector: FlowCollector<Boolean>) {
        val testResult = repository.safeApiCall {
            repository.kdsApi.getStationUpdates(repository.getStationId())
        }
        if (testResult is Resource.Success) {
            collector.emit(true)
        } else if (testResult is Resource.Failure) {
            collector.emit(false)
        } else if (testResult !is Resource.Success) {
            collector.emit(false)
        }
    }
}
