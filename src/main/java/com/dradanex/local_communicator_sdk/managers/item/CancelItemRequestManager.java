/*
 * Adapts cancel-item requests to BaseRequestManager and delegates the actual call to
 * RemoteCommunication.cancelItemFromKotRequest through one stateless shared instance.
 */
package com.dradanex.local_communicator_sdk.managers.item;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.cancelitem.CancelItemRequest;
import com.dradanex.local_communicator_sdk.network.response.cencelitem.CancelItemResponse;

import kotlin.coroutines.Continuation;

public final class CancelItemRequestManager extends BaseRequestManager<CancelItemRequest, CancelItemResponse> {

    public static final CancelItemRequestManager INSTANCE = new CancelItemRequestManager();
    /**
     * The private constructor stops other instances from being created, so INSTANCE is the only
     * one.
     */
    private CancelItemRequestManager() {
        // no implementation
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String originDeviceId, CancelItemRequest cancelItemRequest, Continuation<? super CancelItemResponse> continuation) {
        // Pure delegation: the arguments pass through as they are, and the result follows the
        // suspend convention of the continuation parameter.
        return remoteCommunication.cancelItemFromKotRequest(
                originDeviceId,
                cancelItemRequest,
                continuation
        );
    }
}
