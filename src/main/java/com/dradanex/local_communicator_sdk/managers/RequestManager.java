/*
 * Contract for sending one request body to one device or to a list of devices over a given
 * RemoteCommunication. The RequestManagerResult is delivered through a Kotlin continuation.
 */
package com.dradanex.local_communicator_sdk.managers;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel;
import com.dradanex.local_communicator_sdk.network.request.RequestBody;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface RequestManager<RB extends RequestBody> {
    Object send(RB requestBody,
                LocalDeviceUiModel device,
                RemoteCommunication remoteCommunication,
                Continuation<? super RequestManagerResult> continuation);

    /**
     * Same as the single-device overload but takes several devices, and still completes with one
     * RequestManagerResult.
     */
    Object send(RB requestBody,
                List<LocalDeviceUiModel> devices,
                RemoteCommunication remoteCommunication,
                Continuation<? super RequestManagerResult> continuation);
}
