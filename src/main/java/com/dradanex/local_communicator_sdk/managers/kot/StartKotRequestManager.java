/*
 * Adapts start-KOT requests to BaseRequestManager and hands them to
 * RemoteCommunication.startKotRequest through a single instance that holds no state.
 */
package com.dradanex.local_communicator_sdk.managers.kot;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest;
import com.dradanex.local_communicator_sdk.network.response.startkot.StartKotResponse;

import kotlin.coroutines.Continuation;

public final class StartKotRequestManager extends BaseRequestManager<StartKotRequest, StartKotResponse> {

    public static final StartKotRequestManager INSTANCE = new StartKotRequestManager();

    private StartKotRequestManager() {
        // no implementation
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String originDeviceId, StartKotRequest startKotRequest, Continuation<? super StartKotResponse> continuation) {
        // Passes the origin device id, request and continuation straight through. The return value
        // is either the StartKotResponse or the coroutine suspension marker.
        return remoteCommunication.startKotRequest(
                originDeviceId,
                startKotRequest,
                continuation
        );
    }
}
