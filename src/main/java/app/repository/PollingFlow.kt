/*
 * Tests station polling by requesting station updates for the station ID the repository supplies,
 * through its guarded API call. It then emits one Boolean: true for a success result, false
 * otherwise.
 */
package app.repository

import com.dradanex.kds.api.response.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PollingFlow(
    private val repository: TroubleshootRepository
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val testResult = repository.safeApiCall {
            repository.kdsApi.getStationUpdates(TroubleshootRepository.getStationId(repository))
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
