package com.dradanex.local_communicator_sdk.server

import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.listeners.LocalDataProvider
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.response.NanoHTTPResponseProvider
import com.dradanex.local_communicator_sdk.network.response.ResponseBuilder
import com.dradanex.local_communicator_sdk.network.validator.RequestHeaderValidator
import fi.iki.elonen.NanoHTTPD
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The SDK's embedded HTTP server. Every request must name its sender in the host_info and meta_data
 * headers; the endpoints themselves are answered by ResponseBuilder, and the bodies they carry are
 * offered on requestBodyChannel for the manager to hand on.
 */
internal class NanoHttpServer(port: Int) : NanoHTTPD(port) {

    private val requestBodies = Channel<RequestBody?>(Channel.UNLIMITED)

    /**
     * Each body is delivered to one collector, in the order the requests arrived.
     */
    val requestBodyChannel: Flow<RequestBody?> = requestBodies.receiveAsFlow()

    private lateinit var dataProvider: LocalDataProvider

    fun startServer(posKdsRepo: LocalDataProvider) {
        dataProvider = posKdsRepo
        start()
        SDKLogger.d("Local server started on port $listeningPort")
    }

    fun stopServer() {
        stop()
        requestBodies.close()
        SDKLogger.d("Local server stopped")
    }

    override fun serve(session: IHTTPSession): Response {
        val validateResult = RequestHeaderValidator.validate(session)
        if (!validateResult.isValid) {
            SDKLogger.e("Rejected ${session.method} ${session.uri}: ${validateResult.reason}")
            return NanoHTTPResponseProvider.get403ErrorResponse(validateResult.reason)
        }
        return ResponseBuilder.prepareResponse(
            dataProvider,
            requestBodies,
            session,
            validateResult.hostInfo!!,
            validateResult.metadata!!
        )
    }
}
