/*
 * Answers HTTP requests from a local NanoHTTPD server by turning each request URI into an endpoint
 * and building the HTTP response for it. Most endpoints follow one path: read the POST body up to
 * its content-length, parse it with Gson into that endpoint's request type, add the station
 * metadata to it, and push it without blocking into a shared channel that some other component
 * consumes; the client then gets a 200 reply with a small JSON result. The device connect,
 * disconnect and manual-add endpoints build their message from the host info and metadata instead
 * of a body. The metadata and sync endpoints read from the data provider and return its data
 * directly.
 */
package com.dradanex.local_communicator_sdk.network.response

import com.google.gson.JsonSyntaxException
import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.listeners.LocalDataProvider
import com.dradanex.local_communicator_sdk.model.HostInfo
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
import com.dradanex.local_communicator_sdk.network.response.addItem.AddItemResponse
import com.dradanex.local_communicator_sdk.network.response.cancelkot.CancelOrderResponse
import com.dradanex.local_communicator_sdk.network.response.cencelitem.CancelItemResponse
import com.dradanex.local_communicator_sdk.network.response.cleanupkotcache.CleanupKotCacheResponse
import com.dradanex.local_communicator_sdk.network.response.completekot.CompleteKotResponse
import com.dradanex.local_communicator_sdk.network.response.connectdevice.ConnectDevice
import com.dradanex.local_communicator_sdk.network.response.disconnectdevice.DisconnectDevice
import com.dradanex.local_communicator_sdk.network.response.holditem.HoldItemResponse
import com.dradanex.local_communicator_sdk.network.response.holdkot.HoldKotResponse
import com.dradanex.local_communicator_sdk.network.response.manuallyadddevice.ManuallyAddDevice
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import com.dradanex.local_communicator_sdk.network.response.resumeitem.ResumeItemResponse
import com.dradanex.local_communicator_sdk.network.response.resumekot.ResumeKotResponse
import com.dradanex.local_communicator_sdk.network.response.resumeorder.ResumeOrderResponse
import com.dradanex.local_communicator_sdk.network.response.startkot.StartKotResponse
import com.dradanex.local_communicator_sdk.network.response.sync.SyncKDSResponse
import com.dradanex.local_communicator_sdk.network.service.Endpoints
import com.dradanex.local_communicator_sdk.utils.GsonUtil

import fi.iki.elonen.NanoHTTPD

import kotlinx.coroutines.channels.SendChannel

import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Stateless singleton, so the server can call it from any of its request threads. All shared state
 * lives in the data provider and channel passed in on each call.
 */
internal object ResponseBuilder {

    /**
     * Answers a sync request with the KOTs the data provider holds for one station, serialized as
     * a SyncKDSResponse JSON body.
     */
    private fun getSyncResponse(dataProvider: LocalDataProvider, stationId: String): NanoHTTPD.Response {
        return try {
            // runBlocking holds the calling server thread until getKots returns. No other
            // dispatcher is involved, because EmptyCoroutineContext adds nothing to the context.
            val kots = runBlocking(EmptyCoroutineContext) { dataProvider.getKots(stationId) }
            // The list is wrapped in SyncKDSResponse before serializing, so clients get an object
            // holding the list rather than a bare JSON array.
            NanoHTTPResponseProvider.get200SuccessResponse(GsonUtil.fromObject(SyncKDSResponse(kots)))
        } catch (ex: InterruptedException) {
            // Only an interrupt of the blocked thread is turned into a 500; other exceptions from
            // getKots pass to the caller. A null exception message becomes the text "null" through
            // toString.
            NanoHTTPResponseProvider.get500InternalErrorResponse(ex.message.toString())
        }
    }

    /**
     * Reads at most length bytes of the request body and returns them as a String decoded with the
     * platform default charset. With length 0 it returns an empty string without touching the
     * stream.
     */
    private fun readBody(session: NanoHTTPD.IHTTPSession, length: Int): String {
        // A negative content-length fails here with IllegalArgumentException. prepareResponse does
        // not catch that type by name, so the client gets its generic 404 fallback.
        require(length >= 0) { "Invalid content length: $length" }
        val output = ByteArrayOutputStream()
        // The chunk size is Kotlin's DEFAULT_BUFFER_SIZE (8192 bytes). For example, a 20000-byte
        // body takes at least three reads: 8192, 8192 and 3616 bytes, and more if the stream
        // returns shorter chunks.
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var remaining = length
        // The loop counts down the declared length rather than reading to end of stream, so it
        // stops once the declared body has been read and never asks the stream for bytes beyond
        // it.
        while (remaining > 0) {
            // The request size is capped by the bytes still missing, so the last read never takes
            // more than the body. read may return fewer bytes than asked; the loop simply goes
            // round again.
            val read = session.inputStream.read(buffer, 0, minOf(buffer.size, remaining))
            // If the stream ends before the declared length arrives, the bytes read so far are
            // returned as the body. A short body is not reported as an error.
            if (read < 0) break
            output.write(buffer, 0, read)
            remaining -= read
        }
        // The whole body is gathered as bytes before decoding, so a multi-byte character split
        // across two reads still decodes correctly.
        return String(output.toByteArray())
    }

    /**
     * Sends one message into the channel without suspending and maps the outcome to an HTTP reply.
     * The device endpoints use it; unlike the request endpoints, its reply reflects whether the
     * send succeeded.
     */
    private fun <V : RequestBody?> publishAndRespond(
        channel: SendChannel<V>,
        value: V
    ): NanoHTTPD.Response {
        // trySend never suspends, which keeps the server thread from waiting on the consumer. It
        // fails at once when the channel has no room or is closed.
        val result = channel.trySend(value)
        // On failure the message's own toString goes into the log and into the 500 body, so the
        // client sees which message was dropped.
        if (result.isFailure) {
            val errorMessage = "Failed to publish via channel: $value"
            SDKLogger.d(errorMessage)
            return NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
        } else {
            // The success reply has an empty body. The client only learns that the message was
            // queued, not that a consumer handled it.
            return NanoHTTPResponseProvider.get200SuccessResponse("")
        }
    }

    /**
     * Entry point for every request. It chooses the endpoint from the URI, handles that endpoint's
     * body and publishing, and returns exactly one response. Request endpoints that get past
     * parsing fall through to the shared 200 at the end. The device and sync endpoints, parse
     * failures and unknown URIs return early. The metadata parameter is added to every published
     * request, and hostInfo is used only for the device messages.
     */
    fun prepareResponse(
        dataProvider: LocalDataProvider,
        requestBodyChannel: SendChannel<RequestBody?>,
        session: NanoHTTPD.IHTTPSession,
        hostInfo: HostInfo,
        metadata: MetaData
    ): NanoHTTPD.Response {
        // The endpoint depends only on the URI; the HTTP method is checked later, inside each
        // request branch.
        val endpoints = Endpoints.fromUri(session.uri)
        // Declared without a value so each branch that falls through must assign it exactly once.
        // The compiler enforces this for the final return.
        val jsonString: String
        // For request endpoints a parsing failure is answered with an error response;
        // the outcome of publishing is only logged and the reply is otherwise a success payload.
        when (endpoints) {
            // Serializes what the data provider reports as metadata, not the metadata argument of
            // this call, so the two can differ.
            Endpoints.META -> jsonString = GsonUtil.fromObject(dataProvider.getMetadata())
            // PUBLISH_KOTS is the first of the request endpoints. The blocks that follow repeat
            // the same steps and differ only in the Gson target class and the result object sent
            // back.
            Endpoints.PUBLISH_KOTS -> {
                try {
                    // Only POST requests have their body read. Any other method publishes a null
                    // request body, which the channel's nullable element type allows.
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        // If the content-length header is missing, the let block is skipped and
                        // requestBody is null, so a POST without that header is treated like a
                        // non-POST. A non-numeric header value makes toInt throw
                        // NumberFormatException, which ends in the 404 fallback.
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            // Gson picks the concrete class from the endpoint, not from any field
                            // in the JSON. Malformed JSON throws JsonSyntaxException, which
                            // becomes a 400. Gson returns null for an empty body, so a zero
                            // content-length also publishes null.
                            GsonUtil.gson.fromJson(json, PublishKotsRequest::class.java)
                        }
                    } else {
                        // Null means "no parsed body"; it still goes through metadata injection
                        // and onto the channel.
                        null
                    }
                    // Metadata is added after parsing and before publishing, so consumers always
                    // receive the request with the station metadata already applied.
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    // Non-blocking send into the channel shared by every endpoint; consumers tell
                    // requests apart by their concrete type.
                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    // Only parse and read failures get a 400 with the exception text. Every other
                    // exception, including the IllegalArgumentException from readBody and a bad
                    // content-length number, is answered with 404.
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            // The 400 body contains the exception's string form, so the client can
                            // see the parser's message.
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // Reached only when no exception was thrown. The result object is serialized here
                // and returned as a 200 by the final return.
                jsonString = GsonUtil.fromObject(PublishKOTsResponse(true))
            }
            // Same read, parse, inject and publish steps as PUBLISH_KOTS, with the body parsed as
            // StartKotRequest.
            Endpoints.START_KOT -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            // A body meant for another endpoint may still parse if its JSON fits
                            // this class, because Gson does not check which endpoint it belongs
                            // to.
                            GsonUtil.gson.fromJson(json, StartKotRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // The result is always built with true once parsing succeeded; it does not show
                // whether a consumer has handled the request.
                jsonString = GsonUtil.fromObject(StartKotResponse(true))
            }
            // Same steps as the other request endpoints; the body is parsed as CompleteKotRequest.
            Endpoints.COMPLETE_KOT -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            GsonUtil.gson.fromJson(json, CompleteKotRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // Serialized into jsonString for the shared 200 at the end of the method.
                jsonString = GsonUtil.fromObject(CompleteKotResponse(true))
            }
            // Same steps as the other request endpoints; the body is parsed as HoldKotRequest.
            Endpoints.HOLD_KOT -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            GsonUtil.gson.fromJson(json, HoldKotRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // The reply is sent before any consumer acts on the hold, so it confirms that the
                // request was received rather than that it took effect.
                jsonString = GsonUtil.fromObject(HoldKotResponse(true))
            }
            // Same steps as the other request endpoints; the body is parsed as ResumeKotRequest.
            Endpoints.RESUME_KOT -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            GsonUtil.gson.fromJson(json, ResumeKotRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // Serialized into jsonString for the shared 200 at the end of the method.
                jsonString = GsonUtil.fromObject(ResumeKotResponse(true))
            }
            // Same steps as the other request endpoints; the body is parsed as CancelOrderRequest.
            // The result type comes from the cancelkot response package.
            Endpoints.CANCEL_ORDER -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            GsonUtil.gson.fromJson(json, CancelOrderRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // Serialized into jsonString for the shared 200 at the end of the method.
                jsonString = GsonUtil.fromObject(CancelOrderResponse(true))
            }
            // Same steps as the other request endpoints; the body is parsed as HoldOrderRequest.
            Endpoints.HOLD_ORDER -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            GsonUtil.gson.fromJson(json, HoldOrderRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // Serialized into jsonString for the shared 200 at the end of the method.
                jsonString = GsonUtil.fromObject(HoldOrderResponse(true))
            }
            // Same steps as the other request endpoints; the body is parsed as ResumeOrderRequest.
            Endpoints.RESUME_ORDER -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            GsonUtil.gson.fromJson(json, ResumeOrderRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // Serialized into jsonString for the shared 200 at the end of the method.
                jsonString = GsonUtil.fromObject(ResumeOrderResponse(true))
            }
            // Same steps as the other request endpoints; the body is parsed as
            // IncreaseItemRequest.
            Endpoints.INCREASE_ITEM_QUANTITY -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            GsonUtil.gson.fromJson(json, IncreaseItemRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // The increase and decrease endpoints share UpdateItemQuantityResponse, so a
                // client cannot tell them apart by the reply alone.
                jsonString = GsonUtil.fromObject(UpdateItemQuantityResponse(true))
            }
            // Same steps as the other request endpoints; the body is parsed as
            // DecreaseItemRequest. Consumers tell it from an increase by its class.
            Endpoints.DECREASE_ITEM_QUANTITY -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            GsonUtil.gson.fromJson(json, DecreaseItemRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // Same shared result type as the increase branch.
                jsonString = GsonUtil.fromObject(UpdateItemQuantityResponse(true))
            }
            // Same steps as the other request endpoints; the body is parsed as CancelItemRequest.
            // Its result type comes from the cencelitem package, named as it stands.
            Endpoints.CANCEL_ITEM -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            GsonUtil.gson.fromJson(json, CancelItemRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // Serialized into jsonString for the shared 200 at the end of the method.
                jsonString = GsonUtil.fromObject(CancelItemResponse(true))
            }
            // Same steps as the other request endpoints; the body is parsed as AddItemRequest.
            Endpoints.ADD_ITEM -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            GsonUtil.gson.fromJson(json, AddItemRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // Serialized into jsonString for the shared 200 at the end of the method.
                jsonString = GsonUtil.fromObject(AddItemResponse(true))
            }
            // Same steps as the other request endpoints; the body is parsed as HoldItemRequest.
            Endpoints.HOLD_ITEM -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            GsonUtil.gson.fromJson(json, HoldItemRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // Serialized into jsonString for the shared 200 at the end of the method.
                jsonString = GsonUtil.fromObject(HoldItemResponse(true))
            }
            // Same steps as the other request endpoints; the body is parsed as ResumeItemRequest.
            Endpoints.RESUME_ITEM -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            GsonUtil.gson.fromJson(json, ResumeItemRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // Serialized into jsonString for the shared 200 at the end of the method.
                jsonString = GsonUtil.fromObject(ResumeItemResponse(true))
            }
            // The device endpoints read no body and do not check the HTTP method. The message is
            // built from the server's host info and the call's metadata, and the reply depends on
            // whether the send succeeded.
            Endpoints.CONNECT_DEVICE -> return publishAndRespond(
                requestBodyChannel,
                ConnectDevice(hostInfo, metadata)
            )
            // Built from the same host info and metadata as the connect message; only the message
            // type differs.
            Endpoints.DISCONNECT_DEVICE -> return publishAndRespond(
                requestBodyChannel,
                DisconnectDevice(hostInfo, metadata)
            )
            // Also ignores any request body; consumers tell it from a connect message by its type.
            Endpoints.MANUALLY_ADD_DEVICE -> return publishAndRespond(
                requestBodyChannel,
                ManuallyAddDevice(hostInfo, metadata)
            )
            // Uses the station id from this call's metadata, not the data provider's metadata, to
            // choose which KOTs to return.
            Endpoints.SYNC_KDS -> return getSyncResponse(dataProvider, metadata.stationId)
            // The last request endpoint; same read, parse, inject and publish steps, with the body
            // parsed as CleanupKotCacheRequest.
            Endpoints.KOT_CACHE_CLEANUP -> {
                try {
                    val requestBody: RequestBody? = if (session.method == NanoHTTPD.Method.POST) {
                        session.headers["content-length"]?.let { contentLength ->
                            val json = readBody(session, contentLength.toInt())
                            SDKLogger.d("RequestBody: $json")
                            // Cleanup requests go through the same shared channel, so they are
                            // queued in order with the other messages sent before them.
                            GsonUtil.gson.fromJson(json, CleanupKotCacheRequest::class.java)
                        }
                    } else {
                        null
                    }
                    RequestBodyProcessor.injectMetaToRequest(requestBody, metadata)
                    SDKLogger.d("Parsed request body is $requestBody")

                    val result = requestBodyChannel.trySend(requestBody)
                    if (result.isFailure) {
                        val errorMessage = "Failed to publish via channel: $requestBody"
                        SDKLogger.d(errorMessage)
                        NanoHTTPResponseProvider.get500InternalErrorResponse(errorMessage)
                    } else {
                        NanoHTTPResponseProvider.get200SuccessResponse("")
                    }
                } catch (ex: Exception) {
                    return when (ex) {
                        is JsonSyntaxException -> {
                            val errMessage = "JsonSyntaxException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        is IOException -> {
                            val errMessage = "IOException has been occurred while parsing request body $ex"
                            SDKLogger.e(errMessage)
                            NanoHTTPResponseProvider.get400BadRequestResponse(errMessage)
                        }
                        else -> NanoHTTPResponseProvider.get404NotFoundResponse()
                    }
                }
                // Serialized into jsonString for the shared 200 at the end of the method.
                jsonString = GsonUtil.fromObject(CleanupKotCacheResponse(true))
            }
            else -> return NanoHTTPResponseProvider.get404NotFoundResponse()
        }
        // Every branch that did not return early ends here with a 200 and its JSON. Endpoints with
        // no branch were already answered with 404 by the else case.
        return NanoHTTPResponseProvider.get200SuccessResponse(jsonString)
    }
}
