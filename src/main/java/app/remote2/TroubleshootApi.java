/*
 * Retrofit endpoints for troubleshooting metadata, station updates and an arbitrary URL. Each
 * returns a Retrofit Response, so callers see the status code and error body instead of an
 * exception on a non-2xx reply.
 */
package app.remote2;

import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface TroubleshootApi {

    @GET("v1.0/app-config/troubleshoot-metadata")
    Object getTroubleshootMetadata(
        @Query("partnerId") String partnerId,
        @Query("applicationId") String applicationId,
        Continuation<? super Response<TroubleshootResponse>> continuation
    );

    @GET("stations/{locationId}/updates")
    Object getStationUpdates(
        @Path("locationId") String locationId,
        Continuation<? super Response<Object>> continuation
    );

    @GET
    Object fetchUrl(@Url String url, Continuation<? super Response<Object>> continuation);
}
