/*
 * Holds isItemCancelled, which rejects a null item and returns true only when the item's status is
 * ITEM_CANCELLED.
 */
package com.dradanex.local_communicator_sdk.network.request.publishkot;

import kotlin.jvm.internal.Intrinsics;


public final class LocalItemKt {
    public static final boolean isItemCancelled(LocalItem receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return receiver.getStatus() == LocalItemStatus.ITEM_CANCELLED;
    }
}
