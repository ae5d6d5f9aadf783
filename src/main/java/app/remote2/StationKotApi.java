/*
 * Retrofit declaration of station endpoints, each a suspend function with a trailing Continuation.
 * They cover catalog, missing-menu-item and recipe lookups, acknowledging a Kot, and starting,
 * resuming, completing or holding items. They also change an item's delivery mode, record wastage,
 * read the auto-start mode and report the application version.
 */
package app.remote2;

import com.dradanex.kds.api.request.AutoStartModeConfig;
import com.dradanex.kds.api.request.OnHoldRequest;
import com.dradanex.kds.api.request.UpdateDeliveryPartnerRequest;
import com.dradanex.kds.api.request.Wastage;
import com.dradanex.kds.api.response.FunctionResponse;
import com.dradanex.kds.api.response.MissingMenuItem;
import com.dradanex.kds.api.response.recipecard.RecipeCard;
import com.dradanex.kds.db.model.catalogitem.MenuCatalogItems;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;

import java.util.List;

import app.update.AppVersionResponse;
import api.version.ApplicationVersionRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StationKotApi {

    /**
     * The menu ids go into a single path segment as one string, so callers must join several ids
     * themselves; brandIds is sent as a query parameter.
     */
    @GET("catalog-items/byMenuIds/{menuIds}")
    Object getCatalogItems(
        @Path("menuIds") String menuIds,
        @Query("brandIds") String brandIds,
        Continuation<? super List<MenuCatalogItems>> continuation
    );

    @GET("menu-items/byCatalogIds/{catalogIds}")
    Object getMissingMenuItems(
        @Path("catalogIds") String catalogIds,
        @Query("brandIds") String brandIds,
        Continuation<? super List<MissingMenuItem>> continuation
    );

    @GET("recipe-details/{menuItemIds}")
    Object getRecipeCards(
        @Path("menuItemIds") String menuItemIds,
        Continuation<? super List<RecipeCard>> continuation
    );

    /**
     * The station and Kot ids fill the path while the full Kot travels as the body.
     */
    @POST("stations/{stationId}/kots/{kotId}/acknowledge")
    Object acknowledgeKot(
        @Path("stationId") String stationId,
        @Path("kotId") String kotId,
        @Body Kot kot,
        Continuation<Unit> continuation
    );

    /**
     * Start, resume and complete share one shape: a station id in the path, the affected items as
     * the body, and a FunctionResponse back.
     */
    @POST("stations/{stationId}/start-kot-items")
    Object startItems(
        @Path("stationId") String stationId,
        @Body List<Item> items,
        Continuation<FunctionResponse> continuation
    );

    @POST("stations/{stationId}/resume-kot-items")
    Object resumeItems(
        @Path("stationId") String stationId,
        @Body List<Item> items,
        Continuation<FunctionResponse> continuation
    );

    @POST("stations/{stationId}/complete-kot-items")
    Object completeItems(
        @Path("stationId") String stationId,
        @Body List<Item> items,
        Continuation<FunctionResponse> continuation
    );

    @POST("wastage")
    Object postWastage(
        @Body Wastage request,
        Continuation<? super Unit> continuation
    );

    /**
     * Holding items uses a dedicated OnHoldRequest body rather than a bare item list.
     */
    @POST("stations/{stationId}/on-hold-kot-items")
    Object putItemsOnHold(
        @Path("stationId") String stationId,
        @Body OnHoldRequest request,
        Continuation<FunctionResponse> continuation
    );

    /**
     * Takes a list of requests, so several items can change in one call; the reply carries no
     * value.
     */
    @POST("stations/{stationId}/change-kot-item-delivery-mode")
    Object changeItemDeliveryMode(
        @Path("stationId") String stationId,
        @Body List<UpdateDeliveryPartnerRequest> request,
        Continuation<Unit> continuation
    );

    @GET("auto-start-mode/byPartner/{partnerId}/byLocation/{locationId}")
    Object getAutoStartMode(
        @Path("partnerId") String partnerId,
        @Path("locationId") String locationId,
        Continuation<? super AutoStartModeConfig> continuation
    );

    /**
     * This path starts with a version segment and no leading slash, so Retrofit resolves it
     * relative to the base URL's path, not the host root.
     */
    @PUT("v1.0/application-version")
    Object updateAppVersion(
        @Body ApplicationVersionRequest request,
        Continuation<AppVersionResponse> continuation
    );
}
