/*
 * Separates the increase and decrease variants of a logged quantity update.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base;

public enum LogItemUpdateType {
    INCREASE_ITEM, DECREASE_ITEM
}
