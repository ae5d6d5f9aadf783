/*
 * Callback that receives each KOT event as a RequestBody subtype.
 */
package com.dradanex.local_communicator_sdk.network.request;

public interface KotEventsListener<T extends RequestBody> {
    void onKotEventReceived(T reponse);
}
