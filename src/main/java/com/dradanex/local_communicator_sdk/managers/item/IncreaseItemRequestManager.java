/*
 * Counterpart of the decrease manager for raising an item's quantity. It uses the same base class
 * and response type and delegates to RemoteCommunication.increaseItemQuantityRequest.
 */
package com.dradanex.local_communicator_sdk.managers.item;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseUpdateItemQuantityRequestManager;
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.IncreaseItemRequest;
import com.dradanex.local_communicator_sdk.network.response.UpdateItemQuantityResponse;

import kotlin.coroutines.Continuation;

public final class IncreaseItemRequestManager extends BaseUpdateItemQuantityRequestManager<IncreaseItemRequest> {

    /**
     * Shared singleton. The class has no fields, so sharing it across callers carries no state
     * from one request to the next.
     */
    public static final IncreaseItemRequestManager INSTANCE = new IncreaseItemRequestManager();

    private IncreaseItemRequestManager() {
        // no implementation
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String originDeviceId, IncreaseItemRequest increaseItemRequest, Continuation<? super UpdateItemQuantityResponse> continuation) {
        // Passes through to the remote call and returns its result or suspension marker unchanged.
        return remoteCommunication.increaseItemQuantityRequest(
                originDeviceId,
                increaseItemRequest,
                continuation
        );
    }
}
