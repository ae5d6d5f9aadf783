/*
 * Update-item-quantity request callback that reuses the three BaseRequestListener outcomes
 * unchanged.
 */
package com.dradanex.local_communicator_sdk.listeners;

public interface UpdateItemQuantityListener extends BaseRequestListener {
}
