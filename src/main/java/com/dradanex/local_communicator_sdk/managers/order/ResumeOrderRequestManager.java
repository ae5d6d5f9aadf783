/*
 * Routes resume-order requests to the host: BaseRequestManager calls runRequest, which passes the
 * host address, request and continuation to RemoteCommunication.resumeOrderRequest and returns
 * that call's result unchanged.
 */
package com.dradanex.local_communicator_sdk.managers.order;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.resumeorder.ResumeOrderRequest;
import com.dradanex.local_communicator_sdk.network.response.resumeorder.ResumeOrderResponse;

import kotlin.coroutines.Continuation;

public final class ResumeOrderRequestManager extends BaseRequestManager<ResumeOrderRequest, ResumeOrderResponse> {
    /**
     * The single shared instance; the private constructor means no other can be created.
     */
    public static final ResumeOrderRequestManager INSTANCE = new ResumeOrderRequestManager();

    private ResumeOrderRequestManager() {
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String hostAddress, ResumeOrderRequest request, Continuation<? super ResumeOrderResponse> continuation) {
        return remoteCommunication.resumeOrderRequest(hostAddress, request, continuation);
    }
}
