/*
 * Publishes KOTs by adapting PublishKotsRequest and PublishKOTsResponse to BaseRequestManager and
 * delegating to RemoteCommunication.publishKotsRequest. The single instance holds no state.
 */
package com.dradanex.local_communicator_sdk.managers.kot;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.publishkot.PublishKotsRequest;
import com.dradanex.local_communicator_sdk.network.response.PublishKOTsResponse;

import kotlin.coroutines.Continuation;

public final class PublishKotsRequestManager extends BaseRequestManager<PublishKotsRequest, PublishKOTsResponse> {

    /**
     * This is the only instance, because the constructor is private.
     */
    public static final PublishKotsRequestManager INSTANCE = new PublishKotsRequestManager();

    private PublishKotsRequestManager() {
        // no implementation
    }

    @Override
    public Object runRequest(
            RemoteCommunication remoteCommunication,
            String originDeviceId,
            PublishKotsRequest publishKotsRequest,
            Continuation<? super PublishKOTsResponse> continuation) {
        // Forwards all three inputs unchanged to the remote layer and returns its result. Under
        // the suspend convention, that result is either the response or the marker meaning the
        // continuation will be resumed later.
        return remoteCommunication.publishKotsRequest(
                originDeviceId,
                publishKotsRequest,
                continuation
        );
    }
}
