/*
 * Routes cancel-order requests to the host: BaseRequestManager calls runRequest, which passes the
 * host address, request and coroutine continuation to RemoteCommunication.cancelOrderRequest and
 * returns that call's result unchanged.
 */
package com.dradanex.local_communicator_sdk.managers.order;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.cancelkot.CancelOrderRequest;
import com.dradanex.local_communicator_sdk.network.response.cancelkot.CancelOrderResponse;

import kotlin.coroutines.Continuation;

public final class CancelOrderRequestManager extends BaseRequestManager<CancelOrderRequest, CancelOrderResponse> {
    /**
     * The single shared instance; the private constructor means no other can be created.
     */
    public static final CancelOrderRequestManager INSTANCE = new CancelOrderRequestManager();

    private CancelOrderRequestManager() {
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String hostAddress, CancelOrderRequest request, Continuation<? super CancelOrderResponse> continuation) {
        return remoteCommunication.cancelOrderRequest(hostAddress, request, continuation);
    }
}
