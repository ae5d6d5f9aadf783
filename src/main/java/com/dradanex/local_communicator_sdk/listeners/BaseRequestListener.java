/*
 * Three-outcome callback extended by the request listeners: full failure, partial failure carrying
 * a PartiallyFailure, or success with no payload.
 */
package com.dradanex.local_communicator_sdk.listeners;

import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure;

public interface BaseRequestListener {
    void onFailure(LocalRequestFailure localRequestFailure);

    void onPartiallySuccessful(LocalRequestFailure.PartiallyFailure partiallyFailure);

    void onSuccess();
}
