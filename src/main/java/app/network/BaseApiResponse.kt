/*
 * Wraps a suspending Retrofit call in a Resource. The result is Success only when the response is
 * 2xx and has a non-null body; any other response becomes a Failure carrying the status code and
 * message.
 */
package app.network

import com.dradanex.kds.api.response.Resource

import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException
abstract class BaseApiResponse {

    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = apiCall()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.Failure(Throwable("${response.code()} ${response.message()}"))
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being turned into a
            // Failure.
            throw e
        } catch (e: Exception) {
            // Other exceptions also become Failure; the message falls back to toString() when null.
            Resource.Failure(Throwable(e.message ?: e.toString()))
        }
    }
}
