/*
 * Enumerates the three order event kinds. Each one carries the string label that getEvent returns,
 * in the same way as KotLogEventType.
 */
package com.dradanex.local_communicator_sdk.log.models;

public enum OrderLogEventType {

    ORDER_STARTED("OrderStarted"),
    ORDER_PREPARED("OrderPrepared"),
    ORDER_CANCELED("OrderCanceled");

    private final String event;

    OrderLogEventType(String event) {
        this.event = event;
    }

    public final String getEvent() {
        return this.event;
    }
}
