/*
 * Enumerates the kinds of kot events that can be logged, each paired with the string label that
 * getEvent returns.
 */
package com.dradanex.local_communicator_sdk.log.models;

public enum KotLogEventType {
    KOT_CREATED("KotCreated"),
    KOT_STARTED("KotStarted"),
    KOT_ON_HOLD("KotOnHold"),
    KOT_RESUMED("KotResumed"),
    KOT_COMPLETED("KotCompleted"),
    KOT_ADD_ITEM("KotAddItem"),
    KOT_UPDATE_ITEM_QUANTITY("KotUpdateItemQuantity"),
    KOT_ITEM_HOLD("KotItemHold"),
    KOT_ITEM_RESUMED("KotItemResumed"),
    KOT_ITEM_CANCELLED("KotItemCancelled"),
    /**
     * Returned by LogUtil.getEventTypeByEndPoint for any endpoint it does not map.
     */
    LOG_NOT_SUPPORTED("LogNotSupported");



    private final String event;

    KotLogEventType(String event) {
        this.event = event;
    }

    public final String getEvent() {
        return this.event;
    }
}
