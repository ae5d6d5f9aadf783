/*
 * Contract for uploading log and event requests and for fetching a parent-device response. Each
 * method is a Kotlin suspend function in its Java form: the trailing Continuation receives the
 * result, and the returned Object is either that result or the coroutine-suspended marker. The
 * three bulk senders take lists and resolve to a LogBulkResponse. The two single-event senders
 * resolve to Unit, and getParentObject resolves to a ParentDeviceResponse.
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

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RemoteServerNetworkCommunication {
    Object getParentObject(ParentDeviceRequest parentDeviceRequest, Continuation<? super ParentDeviceResponse> continuation);

    Object sendDeviceStatusLogs(List<DeviceStatusLogRequest> list, Continuation<? super LogBulkResponse> continuation);

    Object sendKdsSourceEvent(KdsSourceUpdateEventRequest kdsSourceUpdateEventRequest, Continuation<? super Unit> continuation);

    Object sendKotEventLogs(List<KotEvenLogRequest> list, Continuation<? super LogBulkResponse> continuation);

    Object sendOrderEventLogs(List<OrderEvenLogRequest> list, Continuation<? super LogBulkResponse> continuation);

    Object sendOrderStatus(OrderStatusLogRequest orderStatusLogRequest, Continuation<? super Unit> continuation);
}
