/*
 * Order progress callback: preparation reports one string, and start reports two.
 */
package com.dradanex.local_communicator_sdk.listeners;

public interface OrderStatusListener {
    void onOrderPrepared(String str);

    void onOrderStarted(String str, String str2);
}
