/*
 * Routes hold-order requests to the host: runRequest passes the host address, request and
 * continuation to RemoteCommunication.holdOrderRequest and returns that call's result unchanged.
 */
package com.dradanex.local_communicator_sdk.managers.order;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.holdorder.HoldOrderRequest;
import com.dradanex.local_communicator_sdk.network.response.HoldOrderResponse;

import kotlin.coroutines.Continuation;

public final class HoldOrderRequestManager extends BaseRequestManager<HoldOrderRequest, HoldOrderResponse> {
    /**
     * The single shared instance; the private constructor means no other can be created.
     */
    public static final HoldOrderRequestManager INSTANCE = new HoldOrderRequestManager();

    private HoldOrderRequestManager() {
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String hostAddress, HoldOrderRequest request, Continuation<? super HoldOrderResponse> continuation) {
        return remoteCommunication.holdOrderRequest(hostAddress, request, continuation);
    }
}
