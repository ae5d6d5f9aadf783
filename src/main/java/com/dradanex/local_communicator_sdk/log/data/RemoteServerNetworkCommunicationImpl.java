/*
 * Singleton that forwards each RemoteServerNetworkCommunication call to a LogApiService. init
 * builds that service with the object NetworkModule.provideRetrofit returns for the environment's
 * base URL. init must run before any other method, because logApiService stays null until then and
 * every call dereferences it. Calling init again rebinds to another environment, and it returns
 * INSTANCE so calls can be chained. Four methods pass the continuation straight through and return
 * whatever the service returns, and the two Unit methods discard the service's value.
 */
package com.dradanex.local_communicator_sdk.log.data;

import com.dradanex.local_communicator_sdk.log.network.request.DeviceStatusLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.KdsSourceUpdateEventRequest;
import com.dradanex.local_communicator_sdk.log.network.request.KotEvenLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.OrderEvenLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.OrderStatusLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.ParentDeviceRequest;
import com.dradanex.local_communicator_sdk.log.network.response.LogBulkResponse;
import com.dradanex.local_communicator_sdk.log.network.response.ParentDeviceResponse;
import com.dradanex.local_communicator_sdk.log.service.LogApiService;
import com.dradanex.local_communicator_sdk.network.module.NetworkModule;
import com.dradanex.local_communicator_sdk.network.service.Environment;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoteServerNetworkCommunicationImpl implements RemoteServerNetworkCommunication {
    /**
     * Static and shared by every caller of INSTANCE; it is null before the first init and replaced
     * on each later init.
     */
    private static LogApiService logApiService;
    public static final RemoteServerNetworkCommunicationImpl INSTANCE = new RemoteServerNetworkCommunicationImpl();

    private RemoteServerNetworkCommunicationImpl() {
    }

    /**
     * Creates the service for the environment's base URL, stores it in the static field, and
     * returns this so init can be chained.
     */
    public final RemoteServerNetworkCommunicationImpl init(Environment applicationEnvironment) {
        Object create = NetworkModule.INSTANCE.provideRetrofit(applicationEnvironment.getBaseUrl()).create(LogApiService.class);
        logApiService = (LogApiService) create;
        return this;
    }

    @Override
    public Object sendDeviceStatusLogs(List<DeviceStatusLogRequest> list, Continuation<? super LogBulkResponse> continuation) {
        return logApiService.sendDeviceStatusLogs(list, continuation);
    }

    @Override
    public Object sendKotEventLogs(List<KotEvenLogRequest> list, Continuation<? super LogBulkResponse> continuation) {
        return logApiService.sendKotEventLogs(list, continuation);
    }

    @Override
    public Object sendOrderEventLogs(List<OrderEvenLogRequest> list, Continuation<? super LogBulkResponse> continuation) {
        return logApiService.sendOrderEventLogs(list, continuation);
    }

    @Override
    public Object sendOrderStatus(OrderStatusLogRequest orderStatusLogRequest, Continuation<? super Unit> continuation) {
        Object sendOrderStatus = logApiService.sendOrderStatus(orderStatusLogRequest, continuation);
        // If the service call suspended, the COROUTINE_SUSPENDED marker must be passed back so the
        // caller waits on the continuation. Otherwise the call finished at once, its value is
        // discarded, and Unit is the result.
        return sendOrderStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? sendOrderStatus : Unit.INSTANCE;
    }

    @Override
    public Object sendKdsSourceEvent(KdsSourceUpdateEventRequest kdsSourceUpdateEventRequest, Continuation<? super Unit> continuation) {
        Object sendKdsSourceEvent = logApiService.sendKdsSourceEvent(kdsSourceUpdateEventRequest, continuation);
        // Same suspended-or-Unit mapping as sendOrderStatus.
        return sendKdsSourceEvent == CoroutineSingletons.COROUTINE_SUSPENDED ? sendKdsSourceEvent : Unit.INSTANCE;
    }

    @Override
    public Object getParentObject(ParentDeviceRequest parentDeviceRequest, Continuation<? super ParentDeviceResponse> continuation) {
        // Delegates to the differently named getParentDeviceStatus on the service and passes its
        // result through unchanged.
        return logApiService.getParentDeviceStatus(parentDeviceRequest, continuation);
    }
}
