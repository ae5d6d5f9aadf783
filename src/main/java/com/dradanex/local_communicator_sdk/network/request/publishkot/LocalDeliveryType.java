/*
 * Lists the ways an order can be delivered or handed over.
 */
package com.dradanex.local_communicator_sdk.network.request.publishkot;

public enum LocalDeliveryType {
    THIRD_PARTY,
    IN_HOUSE,
    FOOD_AGGREGATOR,
    DINE_IN,
    PICK_UP,
}
