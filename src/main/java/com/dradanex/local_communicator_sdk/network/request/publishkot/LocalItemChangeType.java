/*
 * Lists the kinds of change that can be recorded against an order item.
 */
package com.dradanex.local_communicator_sdk.network.request.publishkot;

public enum LocalItemChangeType {
    ADDED,
    CANCELLED,
    DECREASED,
    INCREASED,
    ON_HOLD,
}
