/*
 * Routes add-item requests to RemoteCommunication.addItemToKotRequest as a BaseRequestManager
 * specialization. The class keeps no state, so one shared instance serves all callers.
 */
package com.dradanex.local_communicator_sdk.managers.item;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest;
import com.dradanex.local_communicator_sdk.network.response.addItem.AddItemResponse;

import kotlin.coroutines.Continuation;

public final class AddItemRequestManager  extends BaseRequestManager<AddItemRequest, AddItemResponse> {

    public static final AddItemRequestManager INSTANCE = new AddItemRequestManager();

    private AddItemRequestManager() {
        // no implementation
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String originDeviceId, AddItemRequest addItemRequest, Continuation<? super AddItemResponse> continuation) {
        // Forwards the origin device id and the body unchanged. The returned Object is either the
        // response or the Kotlin coroutine suspension marker, in which case the continuation is
        // resumed later.
        return remoteCommunication.addItemToKotRequest(
                originDeviceId,
                addItemRequest,
                continuation
        );
    }
}
