/*
 * Declares the calls this device makes to its peers, one suspend method per peer action, each
 * taking a request object and returning that action's own response type, so the calling coroutine
 * waits for the peer's answer instead of getting a callback. Because the interface extends
 * LogLocal for KotEventLoggableData, the object that sends these calls is also the source of their
 * KOT event logs. The four calls at the end work from a HostInfo, an address and a port, while all
 * the others need a device id.
 */
package com.dradanex.local_communicator_sdk.data.remote

import com.dradanex.local_communicator_sdk.log.models.KotEventLoggableData
import com.dradanex.local_communicator_sdk.log.models.LogLocal
import com.dradanex.local_communicator_sdk.model.HostInfo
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

/**
 * Calls to peer devices. The KOT, item and order calls name the peer by its metadata device id;
 * metadata, sync, connect and disconnect name it by host. Every sent KOT event is offered on
 * onLog.
 */
interface RemoteCommunication : LogLocal<KotEventLoggableData> {
    /**
     * Start, resume and hold each come in KOT, order and item forms below, and each form has its
     * own request and response types; the item forms name their targets inside the request, as
     * ResumeItemRequest does with its item unique ids.
     */
    suspend fun startKotRequest(deviceId: String, request: StartKotRequest): StartKotResponse

    suspend fun resumeKotRequest(deviceId: String, request: ResumeKotRequest): ResumeKotResponse

    suspend fun resumeOrderRequest(deviceId: String, request: ResumeOrderRequest): ResumeOrderResponse

    suspend fun addItemToKotRequest(deviceId: String, request: AddItemRequest): AddItemResponse

    suspend fun holdKotRequest(deviceId: String, request: HoldKotRequest): HoldKotResponse

    /**
     * The order-level hold answers with HoldOrderResponse, which sits directly in the response
     * package rather than in a subpackage of its own like the KOT and item responses.
     */
    suspend fun holdOrderRequest(deviceId: String, request: HoldOrderRequest): HoldOrderResponse

    suspend fun holdItemRequest(deviceId: String, request: HoldItemRequest): HoldItemResponse

    suspend fun cancelOrderRequest(deviceId: String, request: CancelOrderRequest): CancelOrderResponse

    suspend fun cancelItemFromKotRequest(deviceId: String, request: CancelItemRequest): CancelItemResponse

    /**
     * Both quantity calls answer with UpdateItemQuantityResponse, so the response alone does not
     * tell an increase from a decrease; the caller knows which from the method it called.
     */
    suspend fun decreaseItemQuantityRequest(deviceId: String, request: DecreaseItemRequest): UpdateItemQuantityResponse

    suspend fun cleanupKotCacheRequest(deviceId: String, request: CleanupKotCacheRequest): CleanupKotCacheResponse

    suspend fun completeKotRequest(deviceId: String, request: CompleteKotRequest): CompleteKotResponse

    suspend fun resumeItemRequest(deviceId: String, request: ResumeItemRequest): ResumeItemResponse

    /**
     * The only call whose body parameter is named payload; its PublishKotsRequest comes from the
     * publishkot package, which also defines the LocalItem and status types that the local
     * processors change.
     */
    suspend fun publishKotsRequest(deviceId: String, payload: PublishKotsRequest): PublishKOTsResponse

    suspend fun increaseItemQuantityRequest(deviceId: String, request: IncreaseItemRequest): UpdateItemQuantityResponse

    /**
     * Returns the peer's MetaData, the same type that shouldAutoConnectToDevice compares with this
     * device's own by kitchen id and platform type.
     */
    suspend fun sendGetMetadataRequest(info: HostInfo): MetaData

    /**
     * Takes the host directly, like the metadata call, so it does not depend on a device id.
     */
    suspend fun syncRequest(info: HostInfo): SyncKDSResponse

    /**
     * Returns nothing, so success simply means returning without an exception:
     * connectDeviceBlockInner marks the device FAILED_TO_ADD and rethrows when this throws, and
     * connectDeviceAutomatically stores ADDED only after it returns.
     */
    suspend fun sendConnectDeviceRequest(info: HostInfo)

    /**
     * Like the connect call, it returns nothing, so a failure can only surface as an exception.
     */
    suspend fun sendDisconnectDeviceRequest(info: HostInfo)
}
