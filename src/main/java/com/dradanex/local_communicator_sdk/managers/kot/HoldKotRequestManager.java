/*
 * Ties the hold-KOT request and response types to BaseRequestManager and delegates the send to
 * RemoteCommunication.holdKotRequest through one shared instance.
 */
package com.dradanex.local_communicator_sdk.managers.kot;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldKotRequest;
import com.dradanex.local_communicator_sdk.network.response.holdkot.HoldKotResponse;

import kotlin.coroutines.Continuation;

public final class HoldKotRequestManager extends BaseRequestManager<HoldKotRequest, HoldKotResponse> {

    public static final HoldKotRequestManager INSTANCE = new HoldKotRequestManager();

    private HoldKotRequestManager() {
        // no implementation
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String originDeviceId, HoldKotRequest holdKotRequest, Continuation<? super HoldKotResponse> continuation) {
        // No local logic. The return value follows the continuation-based suspend convention and
        // is either the HoldKotResponse or the suspension marker.
        return remoteCommunication.holdKotRequest(
                originDeviceId,
                holdKotRequest,
                continuation
        );
    }
}
