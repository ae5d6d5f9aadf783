/*
 * Retrofit declaration of the menu-availability, delivery, station, receipt, auto-start and PIN
 * endpoints. Most are suspend functions with a trailing Continuation, but the two
 * recipe-validation methods return a Retrofit Call that the caller must execute or enqueue.
 * Endpoints scoped to a partner and location take both as path values, and bodies are serialised
 * by the converter of whatever Retrofit instance creates this interface.
 */
package app.remote2;

import com.dradanex.kds.api.request.AutoStartModeConfig;
import com.dradanex.kds.api.request.DeliveryModeConfig;
import com.dradanex.kds.api.request.MenuSummaryRequestBody;
import com.dradanex.kds.api.request.PinAuthRequest;
import com.dradanex.kds.api.response.PinAuthResponse;
import com.dradanex.kds.api.response.printer.customization.FooterConfiguration;
import com.dradanex.kds.api.v2adaptation.request.ItemInfo;
import com.dradanex.kds.api.v2adaptation.request.RecipeValidatePayload;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuGroupResponseData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuItemResponseData;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuItemToBeChangedInfo;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.availability.ItemAvailabilityResponse;
import com.dradanex.kds.api.v2adaptation.response.station.StationDetailResponse;

import java.util.List;

import retrofit2.Call;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface MenuAvailabilityApi {

    /**
     * The three summary calls post the same request type to paths that differ only in their last
     * segment: menu items, modifiers and ingredients.
     */
    @POST("items-availability/summary/get/partner/{partnerId}/location/{locationId}/menu-items")
    Object getMenuItemSummary(
        @Path("partnerId") String partnerId,
        @Path("locationId") String locationId,
        @Body MenuSummaryRequestBody request,
        Continuation<? super List<MenuItemResponseData>> continuation
    );

    @POST("items-availability/summary/get/partner/{partnerId}/location/{locationId}/modifiers")
    Object getModifierSummary(
        @Path("partnerId") String partnerId,
        @Path("locationId") String locationId,
        @Body MenuSummaryRequestBody request,
        Continuation<? super List<MenuItemResponseData>> continuation
    );

    /**
     * Unlike the other two summaries, this one decodes into MenuGroupResponseData.
     */
    @POST("items-availability/summary/get/partner/{partnerId}/location/{locationId}/ingredients")
    Object getIngredientSummary(
        @Path("partnerId") String partnerId,
        @Path("locationId") String locationId,
        @Body MenuSummaryRequestBody request,
        Continuation<? super List<MenuGroupResponseData>> continuation
    );

    /**
     * Posts a list of item descriptors and returns their availability; the call below takes the
     * same response type as its body, so these results can be posted back to it.
     */
    @POST("items-availability/available")
    Object getItemAvailability(
        @Body List<ItemInfo> request,
        Continuation<? super List<ItemAvailabilityResponse>> continuation
    );

    @POST("items-availability/unavailable")
    Object markItemsUnavailable(
        @Body List<ItemAvailabilityResponse> request,
        Continuation<? super List<ItemAvailabilityResponse>> continuation
    );

    /**
     * A Call sends nothing until it is executed or enqueued, and each instance runs only once, so
     * a retry needs clone().
     */
    @POST("items-availability/summary/validate/partner/{partnerId}/location/{locationId}/recipe-availability-by-modifier-availing")
    Call<List<MenuItemToBeChangedInfo>> validateRecipeAvailabilityAvailing(
        @Path("partnerId") String partnerId,
        @Path("locationId") String locationId,
        @Body RecipeValidatePayload request
    );

    @POST("items-availability/summary/validate/partner/{partnerId}/location/{locationId}/recipe-availability-by-modifier-unavailing")
    Call<List<MenuItemToBeChangedInfo>> validateRecipeAvailabilityUnavailing(
        @Path("partnerId") String partnerId,
        @Path("locationId") String locationId,
        @Body RecipeValidatePayload request
    );

    /**
     * GET and PUT share this path; the PUT's Unit result means no response body is decoded into a
     * value.
     */
    @GET("order-delivery-mgr/partners/{partnerId}/delivery-configuration/location-configurations/{locationId}")
    Object getDeliveryConfig(
        @Path("partnerId") String partnerId,
        @Path("locationId") String locationId,
        Continuation<? super DeliveryModeConfig> continuation
    );

    @PUT("order-delivery-mgr/partners/{partnerId}/delivery-configuration/location-configurations/{locationId}")
    Object updateDeliveryConfig(
        @Body DeliveryModeConfig newConfig,
        @Path("partnerId") String partnerId,
        @Path("locationId") String locationId,
        Continuation<? super Unit> continuation
    );

    /**
     * Both detail calls decode into StationDetailResponse, one keyed by station id and one by
     * location id.
     */
    @GET("stations/{stationId}")
    Object getStationDetail(
        @Path("stationId") String stationId,
        Continuation<? super StationDetailResponse> continuation
    );

    @GET("locations/{locationId}")
    Object getLocationDetail(
        @Path("locationId") String locationId,
        Continuation<? super StationDetailResponse> continuation
    );

    @GET("reciept/partner/{partnerId}")
    Object getFooterConfigs(
        @Path("partnerId") String partnerId,
        Continuation<? super List<FooterConfiguration>> continuation
    );

    /**
     * The body comes before the path values here; Retrofit binds by annotation, so only callers
     * depend on this order.
     */
    @PUT("auto-start-mode/byPartner/{partnerId}/byLocation/{locationId}")
    Object updateAutoStartMode(
        @Body AutoStartModeConfig request,
        @Path("partnerId") String partnerId,
        @Path("locationId") String locationId,
        Continuation<? super Unit> continuation
    );

    /**
     * Sends a PinAuthRequest as the JSON body and decodes the reply into a PinAuthResponse.
     */
    @POST("pin-auth/pin")
    Object submitPinAuth(@Body PinAuthRequest requestBody, Continuation<? super PinAuthResponse> continuation);
}
