/*
 * Item states, each carrying a status name without the ITEM_ prefix; for example, ITEM_IN_PROGRESS
 * carries IN_PROGRESS and ITEM_ON_HOLD carries ON_HOLD.
 */
package com.dradanex.local_communicator_sdk.network.request.publishkot;

public enum LocalItemStatus {
    ITEM_CREATED("CREATED"),
    ITEM_PENDING("PENDING"),
    ITEM_IN_PROGRESS("IN_PROGRESS"),
    ITEM_ON_HOLD("ON_HOLD"),
    ITEM_CANCELLED("CANCELLED"),
    ITEM_COMPLETED("COMPLETED");

    LocalItemStatus(String statusName) {
        this.statusName = statusName;
    }

    public final String getStatusName() {
        return statusName;
    }

    private final String statusName;

}
