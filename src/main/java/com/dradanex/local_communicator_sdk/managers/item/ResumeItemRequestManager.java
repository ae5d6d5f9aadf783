/*
 * Connects resume-item requests to BaseRequestManager by forwarding them to
 * RemoteCommunication.resumeItemRequest. One shared instance is enough because nothing is stored.
 */
package com.dradanex.local_communicator_sdk.managers.item;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.resumeitem.ResumeItemRequest;
import com.dradanex.local_communicator_sdk.network.response.resumeitem.ResumeItemResponse;

import kotlin.coroutines.Continuation;

public final class ResumeItemRequestManager extends BaseRequestManager<ResumeItemRequest, ResumeItemResponse> {

    public static final ResumeItemRequestManager INSTANCE = new ResumeItemRequestManager();

    private ResumeItemRequestManager() {
        // no implementation
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String originDeviceId, ResumeItemRequest resumeItemRequest, Continuation<? super ResumeItemResponse> continuation) {
        // Returns exactly what the remote call returns, so the ResumeItemResponse arrives either
        // directly or, if the call suspends, later through the continuation.
        return remoteCommunication.resumeItemRequest(
                originDeviceId,
                resumeItemRequest,
                continuation
        );
    }
}
