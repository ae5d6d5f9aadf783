/*
 * Handles quantity decreases as a BaseUpdateItemQuantityRequestManager subtype, so it shares
 * UpdateItemQuantityResponse with the increase manager. The work is delegated to
 * RemoteCommunication.decreaseItemQuantityRequest.
 */
package com.dradanex.local_communicator_sdk.managers.item;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseUpdateItemQuantityRequestManager;
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.DecreaseItemRequest;
import com.dradanex.local_communicator_sdk.network.response.UpdateItemQuantityResponse;

import kotlin.coroutines.Continuation;

public final class DecreaseItemRequestManager extends BaseUpdateItemQuantityRequestManager<DecreaseItemRequest>  {

    public static final DecreaseItemRequestManager INSTANCE = new DecreaseItemRequestManager();

    private DecreaseItemRequestManager() {
        // no implementation
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String originDeviceId, DecreaseItemRequest decreaseItemRequest, Continuation<? super UpdateItemQuantityResponse> continuation) {
        // Nothing is computed here. The origin device id, request and continuation go straight to
        // the remote layer, and its return value (the response or the suspension marker) is handed
        // back.
        return remoteCommunication.decreaseItemQuantityRequest(
                originDeviceId,
                decreaseItemRequest,
                continuation
        );
    }
}
