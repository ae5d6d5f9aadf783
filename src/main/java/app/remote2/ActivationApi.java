/*
 * Retrofit declaration of the station activation endpoints, written as Kotlin suspend functions
 * that each take a trailing Continuation. They cover activation and deactivation, listing a
 * partner's locations in full or by an id list, and listing a kitchen's stations. @Path values
 * fill the braces in the URL, and @Query values become query parameters.
 */
package app.remote2;

import com.dradanex.kds.api.response.AuthenticationResponse;
import com.dradanex.kds.api.response.KitchenResponse;
import com.dradanex.kds.api.response.Station;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ActivationApi {
    @GET("authentication/activation")
    Object activateStation(
        @Query("stationId") String stationId,
        @Query("deviceId") String deviceId,
        @Query("locationId") String locationId,
        Continuation<? super AuthenticationResponse> continuation
    );

    @GET("location/byPartner/{partnerId}")
    Object getLocationsByPartner(
        @Path("partnerId") String partnerId,
        Continuation<? super List<KitchenResponse>> continuation
    );

    @GET("station/byKitchen/{kitchenId}")
    Object getStationsByKitchen(
        @Path("kitchenId") String kitchenId,
        Continuation<? super List<Station>> continuation
    );

    /**
     * The id list travels as the JSON request body while the partner id fills the path; argument
     * order does not change the request because Retrofit binds by annotation.
     */
    @POST("location/byPartner/{partnerId}/byIds")
    Object getLocationsByIds(
        @Body List<String> ids,
        @Path("partnerId") String partnerId,
        Continuation<? super List<KitchenResponse>> continuation
    );

    @GET("authentication/deactivation")
    Object deactivateStation(
        @Query("kitchenId") String kitchenId,
        @Query("stationId") String stationId,
        Continuation<? super AuthenticationResponse> continuation
    );
}
