/*
 * Specializes BaseRequestManager for marking a KOT complete. It sends the CompleteKotRequest
 * through RemoteCommunication.completeKotRequest from a single stateless instance.
 */
package com.dradanex.local_communicator_sdk.managers.kot;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.completekot.CompleteKotRequest;
import com.dradanex.local_communicator_sdk.network.response.completekot.CompleteKotResponse;

import kotlin.coroutines.Continuation;

public final class CompleteKotRequestManager extends BaseRequestManager<CompleteKotRequest, CompleteKotResponse> {

    public static final CompleteKotRequestManager INSTANCE = new CompleteKotRequestManager();

    private CompleteKotRequestManager() {
        // no implementation
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String originDeviceId, CompleteKotRequest completeKotRequest, Continuation<? super CompleteKotResponse> continuation) {
        // Thin pass-through: the origin device id, request and continuation reach the remote layer
        // untouched. Its return value, either the response or the coroutine suspension marker,
        // comes straight back.
        return remoteCommunication.completeKotRequest(
                originDeviceId,
                completeKotRequest,
                continuation
        );
    }
}
