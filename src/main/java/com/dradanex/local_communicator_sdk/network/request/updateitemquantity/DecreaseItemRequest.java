/*
 * Quantity-decrease request that adds nothing to its parent; the parent constructor rejects a null
 * kotId or items before the checks here run.
 */
package com.dradanex.local_communicator_sdk.network.request.updateitemquantity;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DecreaseItemRequest extends UpdateItemQuantityRequest {
    public DecreaseItemRequest(String kotId, List<QuantityUpdateItem> items) {
        super(kotId, items);
        Intrinsics.checkNotNullParameter(kotId, "kotId");
        Intrinsics.checkNotNullParameter(items, "items");
    }
}
