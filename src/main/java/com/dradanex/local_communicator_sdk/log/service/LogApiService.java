/*
 * Declares the Retrofit calls that send log batches and status updates to the backend. Each method
 * takes a Kotlin Continuation, which is how a suspend function looks from Java, so it must be
 * called from a coroutine. The Object return is either the result or the coroutine suspension
 * marker. The three bulk POSTs resolve to a LogBulkResponse, sendOrderStatus and
 * sendKdsSourceEvent resolve to Unit, and getParentDeviceStatus posts a ParentDeviceRequest and
 * reads back a ParentDeviceResponse.
 */
package com.dradanex.local_communicator_sdk.log.service;

import com.dradanex.local_communicator_sdk.log.network.request.DeviceStatusLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.KdsSourceUpdateEventRequest;
import com.dradanex.local_communicator_sdk.log.network.request.KotEvenLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.OrderEvenLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.OrderStatusLogRequest;
import com.dradanex.local_communicator_sdk.log.network.request.ParentDeviceRequest;
import com.dradanex.local_communicator_sdk.log.network.response.LogBulkResponse;
import com.dradanex.local_communicator_sdk.log.network.response.ParentDeviceResponse;

import java.util.List;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import kotlin.coroutines.Continuation;

public interface LogApiService {

    /**
     * The whole list is sent as a single request body, so one call carries the full batch.
     */
    @POST("kds/kot-event/bulk/process")
    Object sendKotEventLogs(@Body List<KotEvenLogRequest> kotEventLogs, Continuation<? super LogBulkResponse> continuation);

    @POST("kds/order-event/add")
    Object sendOrderStatus(@Body OrderStatusLogRequest request, Continuation<? super Unit> continuation);

    @POST("kds/order-event/bulk/process")
    Object sendOrderEventLogs(@Body List<OrderEvenLogRequest> orderEventLogs, Continuation<? super LogBulkResponse> continuation);

    @POST("local-communicator/device-status/bulk")
    Object sendDeviceStatusLogs(@Body List<DeviceStatusLogRequest> deviceStatusLogs, Continuation<? super LogBulkResponse> continuation);

    /**
     * The only PUT in this interface.
     */
    @PUT("local-communicator/kds-operational-mode")
    Object sendKdsSourceEvent(@Body KdsSourceUpdateEventRequest request, Continuation<? super Unit> continuation);

    @POST("local-communicator/parent-device")
    Object getParentDeviceStatus(@Body ParentDeviceRequest request, Continuation<? super ParentDeviceResponse> continuation);
}
