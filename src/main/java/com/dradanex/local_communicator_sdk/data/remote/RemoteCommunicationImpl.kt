/*
 * Singleton that sends KOT operations to a host device through a Retrofit-created ApiService and
 * publishes a log record for selected exchanges. init must run first: it builds the ApiService
 * from the metadata and host info, stores the retry configuration and creates the retry manager,
 * and every request method reads these lateinit fields. Calling any request method before init
 * throws UninitializedPropertyAccessException. Device-scoped operations go through
 * sendRetryableRequestWithDeviceId with a RetryableApiCallWithBody wrapping the matching
 * ApiService method and request, while metadata and sync go through sendRetryableRequestWithUrl
 * with a full URL. After a call returns, most device-scoped methods push the device id, endpoint,
 * request and response into a shared flow that onLog exposes.
 */
package com.dradanex.local_communicator_sdk.data.remote

import android.content.Context
import com.dradanex.local_communicator_sdk.data.remote.model.RequestRetryConfiguration
import com.dradanex.local_communicator_sdk.log.models.KotEventLoggableData
import com.dradanex.local_communicator_sdk.model.HostInfo
import com.dradanex.local_communicator_sdk.network.module.NetworkModule
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest
import com.dradanex.local_communicator_sdk.network.request.cancelitem.CancelItemRequest
import com.dradanex.local_communicator_sdk.network.request.cancelkot.CancelOrderRequest
import com.dradanex.local_communicator_sdk.network.request.cleanupkotcache.CleanupKotCacheRequest
import com.dradanex.local_communicator_sdk.network.request.completekot.CompleteKotRequest
import com.dradanex.local_communicator_sdk.network.request.holditem.HoldItemRequest
import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldKotRequest
import com.dradanex.local_communicator_sdk.network.request.holdorder.HoldOrderRequest
import com.dradanex.local_communicator_sdk.network.request.publishkot.PublishKotsRequest
import com.dradanex.local_communicator_sdk.network.request.resumeitem.ResumeItemRequest
import com.dradanex.local_communicator_sdk.network.request.resumekot.ResumeKotRequest
import com.dradanex.local_communicator_sdk.network.request.resumeorder.ResumeOrderRequest
import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.DecreaseItemRequest
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.IncreaseItemRequest
import com.dradanex.local_communicator_sdk.network.response.HoldOrderResponse
import com.dradanex.local_communicator_sdk.network.response.PublishKOTsResponse
import com.dradanex.local_communicator_sdk.network.response.ResponseBody
import com.dradanex.local_communicator_sdk.network.response.UpdateItemQuantityResponse
import com.dradanex.local_communicator_sdk.network.response.addItem.AddItemResponse
import com.dradanex.local_communicator_sdk.network.response.cancelkot.CancelOrderResponse
import com.dradanex.local_communicator_sdk.network.response.cencelitem.CancelItemResponse
import com.dradanex.local_communicator_sdk.network.response.cleanupkotcache.CleanupKotCacheResponse
import com.dradanex.local_communicator_sdk.network.response.completekot.CompleteKotResponse
import com.dradanex.local_communicator_sdk.network.response.holditem.HoldItemResponse
import com.dradanex.local_communicator_sdk.network.response.holdkot.HoldKotResponse
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import com.dradanex.local_communicator_sdk.network.response.resumeitem.ResumeItemResponse
import com.dradanex.local_communicator_sdk.network.response.resumekot.ResumeKotResponse
import com.dradanex.local_communicator_sdk.network.response.resumeorder.ResumeOrderResponse
import com.dradanex.local_communicator_sdk.network.response.startkot.StartKotResponse
import com.dradanex.local_communicator_sdk.network.response.sync.SyncKDSResponse
import com.dradanex.local_communicator_sdk.network.service.ApiService
import com.dradanex.local_communicator_sdk.network.service.Endpoints
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal object RemoteCommunicationImpl : RemoteCommunication {
    /**
     * Created with default arguments, so it has no replay and no extra buffer: emit suspends until
     * every current collector has taken the value, and with no collectors the value is simply
     * dropped.
     */
    private val kotEventChangeFlow = MutableSharedFlow<KotEventLoggableData>()
    /**
     * Set only by init. The three lateinit fields below share one rule: reading any of them before
     * init throws UninitializedPropertyAccessException.
     */
    private lateinit var requestRetryManager: RequestRetryManager
    private lateinit var requestRetryConfiguration: RequestRetryConfiguration
    private lateinit var apiService: ApiService

    /**
     * Returns the same singleton so the caller can chain calls on the result. Calling init again
     * replaces all three fields, and later requests use the new service, configuration and retry
     * manager.
     */
    fun init(
        context: Context,
        metaData: MetaData,
        hostInfo: HostInfo,
        requestConfiguration: RequestRetryConfiguration
    ): RemoteCommunicationImpl {
        // The service is bound to the metadata and host info given here. A change of host or
        // metadata is only picked up after init runs again.
        apiService =
            NetworkModule.INSTANCE.provideRetrofit(metaData, hostInfo)
                .create(ApiService::class.java)
        requestRetryConfiguration = requestConfiguration
        // The Context is only passed on to the retry manager factory; this object does not keep
        // it.
        requestRetryManager = RequestRetryManagerImpl.initRequestRetryManager(context)
        return this
    }

    /**
     * Exposes the mutable flow through its read-only Flow type, so callers can collect but not
     * emit. Because there is no replay, a collector that subscribes after startKotRequest has
     * returned never sees that event.
     */
    override fun onLog(): Flow<KotEventLoggableData> = kotEventChangeFlow
    override suspend fun startKotRequest(
        deviceId: String,
        request: StartKotRequest
    ): StartKotResponse {
        // Declared as var but never reassigned. The same constant supplies both the path sent to
        // the retry manager and the value recorded by logEvent.
        var endpoint = Endpoints.START_KOT
        val response = requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::startKot, request)
        )
        // Runs only after the retry manager returns. If that call throws, the exception reaches
        // the caller and no event is emitted. The emit can suspend this request until slow
        // collectors have taken the event.
        logEvent(deviceId, endpoint, request, response)
        return response
    }

    override suspend fun resumeKotRequest(
        deviceId: String,
        request: ResumeKotRequest
    ): ResumeKotResponse {
        var endpoint = Endpoints.RESUME_KOT
        val response = requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::resumeKot, request)
        )
        logEvent(deviceId, endpoint, request, response)
        return response
    }

    override suspend fun resumeOrderRequest(
        deviceId: String,
        request: ResumeOrderRequest
    ): ResumeOrderResponse {
        var endpoint = Endpoints.RESUME_ORDER
        // Unlike startKotRequest and resumeKotRequest, this returns the retry manager's result
        // directly, so resume-order calls never reach the onLog flow.
        return requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::resumeOrder, request)
        )
    }

    override suspend fun addItemToKotRequest(
        deviceId: String,
        request: AddItemRequest
    ): AddItemResponse {
        var endpoint = Endpoints.ADD_ITEM
        val response = requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::addItem, request)
        )
        logEvent(deviceId, endpoint, request, response)
        return response
    }

    override suspend fun holdKotRequest(
        deviceId: String,
        request: HoldKotRequest
    ): HoldKotResponse {
        var endpoint = Endpoints.HOLD_KOT
        val response = requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::holdKot, request)
        )
        logEvent(deviceId, endpoint, request, response)
        return response
    }

    override suspend fun holdOrderRequest(
        deviceId: String,
        request: HoldOrderRequest
    ): HoldOrderResponse {
        var endpoint = Endpoints.HOLD_ORDER
        // Hold-order requests are returned without a logEvent call and are not visible to onLog
        // collectors.
        return requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::holdOrder, request)
        )
    }

    override suspend fun holdItemRequest(
        deviceId: String,
        request: HoldItemRequest
    ): HoldItemResponse {
        var endpoint = Endpoints.HOLD_ITEM
        val response = requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::holdItem, request)
        )
        logEvent(deviceId, endpoint, request, response)
        return response
    }

    override suspend fun cancelOrderRequest(
        deviceId: String,
        request: CancelOrderRequest
    ): CancelOrderResponse {
        var endpoint = Endpoints.CANCEL_ORDER
        // Cancel-order requests are returned directly and emit no log event, whereas
        // cancelItemFromKotRequest below does emit one.
        return requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::cancelOrder, request)
        )
    }

    override suspend fun cancelItemFromKotRequest(
        deviceId: String,
        request: CancelItemRequest
    ): CancelItemResponse {
        var endpoint = Endpoints.CANCEL_ITEM
        val response = requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::cancelItem, request)
        )
        logEvent(deviceId, endpoint, request, response)
        return response
    }

    override suspend fun decreaseItemQuantityRequest(
        deviceId: String,
        request: DecreaseItemRequest
    ): UpdateItemQuantityResponse {
        // Same flow as increaseItemQuantityRequest, but with a different endpoint and ApiService
        // method. Both return UpdateItemQuantityResponse, and the logged endpoint is what tells
        // the two directions apart.
        var endpoint = Endpoints.DECREASE_ITEM_QUANTITY
        val response = requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::decreaseItemRequest, request)
        )
        logEvent(deviceId, endpoint, request, response)
        return response
    }

    override suspend fun cleanupKotCacheRequest(
        deviceId: String,
        request: CleanupKotCacheRequest
    ): CleanupKotCacheResponse {
        var endpoint = Endpoints.KOT_CACHE_CLEANUP
        // Cache cleanup results go straight to the caller without a logEvent call.
        return requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::cleanupKotCache, request)
        )
    }

    override suspend fun completeKotRequest(
        deviceId: String,
        request: CompleteKotRequest
    ): CompleteKotResponse {
        var endpoint = Endpoints.COMPLETE_KOT
        val response = requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::completeKot, request)
        )
        logEvent(deviceId, endpoint, request, response)
        return response
    }

    override suspend fun resumeItemRequest(
        deviceId: String,
        request: ResumeItemRequest
    ): ResumeItemResponse {
        var endpoint = Endpoints.RESUME_ITEM
        val response = requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::resumeItem, request)
        )
        logEvent(deviceId, endpoint, request, response)
        return response
    }

    /**
     * The body parameter is named payload here rather than request. It is logged the same way as
     * in the other logging methods.
     */
    override suspend fun publishKotsRequest(
        deviceId: String,
        payload: PublishKotsRequest
    ): PublishKOTsResponse {
        val endpoint = Endpoints.PUBLISH_KOTS
        val response = requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::publishKots, payload)
        )
        logEvent(deviceId, endpoint, payload, response)
        return response
    }

    override suspend fun increaseItemQuantityRequest(
        deviceId: String,
        request: IncreaseItemRequest
    ): UpdateItemQuantityResponse {
        var endpoint = Endpoints.INCREASE_ITEM_QUANTITY
        val response = requestRetryManager.sendRetryableRequestWithDeviceId(
            config = requestRetryConfiguration,
            deviceId = deviceId,
            endpoint = endpoint.path,
            apiCall = RetryableApiCallWithBody(apiService::increaseItemRequest, request)
        )
        logEvent(deviceId, endpoint, request, response)
        return response
    }

    /**
     * Uses the URL-based retry path with no device id and no body. The address is plain string
     * concatenation of info.baseUrl and the endpoint path, so the two must join into a valid URL
     * with no separator added. No log event is emitted.
     */
    override suspend fun sendGetMetadataRequest(info: HostInfo): MetaData {
        val endpoint = Endpoints.META
        // Reads the retry configuration set by init, so requesting metadata also requires init to
        // have run, even though init itself already takes a MetaData.
        return requestRetryManager.sendRetryableRequestWithUrl(
            config = requestRetryConfiguration,
            endpoint = endpoint.path,
            apiCall = RetryableApiCall(apiService::getMetaData),
            url = info.baseUrl + endpoint.path
        )
    }

    /**
     * Follows the same URL-based path as sendGetMetadataRequest, built from the same kind of
     * concatenated URL, and returns the sync response without logging it.
     */
    override suspend fun syncRequest(info: HostInfo): SyncKDSResponse {
        val endpoint = Endpoints.SYNC_KDS
        return requestRetryManager.sendRetryableRequestWithUrl(
            config = requestRetryConfiguration,
            endpoint = endpoint.path,
            apiCall = RetryableApiCall(apiService::syncKot),
            url = info.baseUrl + endpoint.path
        )
    }

    /**
     * Calls the ApiService directly, bypassing the retry manager, so there is exactly one attempt
     * and any exception goes to the caller. Nothing from the call is returned.
     */
    override suspend fun sendConnectDeviceRequest(info: HostInfo) {
        apiService.connectDevice(info.baseUrl + Endpoints.CONNECT_DEVICE.path)
    }

    /**
     * Mirrors sendConnectDeviceRequest: a single direct call to the disconnect path, with no retry
     * and no log event.
     */
    override suspend fun sendDisconnectDeviceRequest(info: HostInfo) {
        apiService.disconnectDevice(info.baseUrl + Endpoints.DISCONNECT_DEVICE.path)
    }

    /**
     * Shared by the eleven logging methods. The response parameter is nullable, though every call
     * site here passes the value the retry manager returned.
     */
    private suspend fun logEvent(
        deviceId: String,
        endpoint: Endpoints,
        request: RequestBody,
        response: ResponseBody?
    ) {
        // This is a suspending emit rather than tryEmit, so the calling request coroutine waits
        // here until collectors have taken the event. With no collectors it returns at once and
        // the event is dropped.
        kotEventChangeFlow.emit(
            KotEventLoggableData(
                deviceId = deviceId,
                endpoints = endpoint,
                requestBody = request,
                responseBody = response
            )
        )
    }
}
