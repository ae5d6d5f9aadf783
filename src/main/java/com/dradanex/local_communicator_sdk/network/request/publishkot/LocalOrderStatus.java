/*
 * Order states, in which ON_HOLD and ORDER_ON_HOLD are separate constants.
 */
package com.dradanex.local_communicator_sdk.network.request.publishkot;

public enum LocalOrderStatus {
    COMPLETED,
    CANCELLED,
    PENDING,
    CREATED,
    IN_PROGRESS,
    ON_HOLD,
    ORDER_ON_HOLD,
}
