/*
 * Maps the hold-item request and response pair onto BaseRequestManager and sends it through
 * RemoteCommunication.holdItemRequest, exposing a single stateless instance.
 */
package com.dradanex.local_communicator_sdk.managers.item;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.holditem.HoldItemRequest;
import com.dradanex.local_communicator_sdk.network.response.holditem.HoldItemResponse;

import kotlin.coroutines.Continuation;

public final class HoldItemRequestManager extends BaseRequestManager<HoldItemRequest, HoldItemResponse> {

    public static final HoldItemRequestManager INSTANCE = new HoldItemRequestManager();

    private HoldItemRequestManager() {
        // no implementation
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String originDeviceId, HoldItemRequest holdItemRequest, Continuation<? super HoldItemResponse> continuation) {
        // Delegates without changing any argument. The HoldItemResponse reaches the caller either
        // as the direct return value or later through the continuation.
        return remoteCommunication.holdItemRequest(
                originDeviceId,
                holdItemRequest,
                continuation
        );
    }
}
