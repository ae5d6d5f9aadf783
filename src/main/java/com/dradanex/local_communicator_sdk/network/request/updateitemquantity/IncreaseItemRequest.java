/*
 * Quantity-increase request that adds an optional replacedKotId, which, unlike kotId, may be null
 * and can be changed after construction.
 */
package com.dradanex.local_communicator_sdk.network.request.updateitemquantity;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IncreaseItemRequest extends UpdateItemQuantityRequest {

    private String replacedKotId;

    public IncreaseItemRequest(String kotId, List<QuantityUpdateItem> items, String replacedKotId) {
        super(kotId, items);
        Intrinsics.checkNotNullParameter(kotId, "kotId");
        Intrinsics.checkNotNullParameter(items, "items");

        this.replacedKotId = replacedKotId;
    }

    public final String getReplacedKotId() {
        return replacedKotId;
    }

    public final void setReplacedKotId(String replacedKotId) {
        this.replacedKotId = replacedKotId;
    }

    // Default-argument constructor: mask bit 4 leaves replacedKotId null.
    public IncreaseItemRequest(String kotId, List items, String replacedKotId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 gives null whatever value is passed, while mask 0 keeps the given
        // replacedKotId; other mask bits have no effect here.
        this(kotId, items, (mask & 4) != 0 ? null : replacedKotId);
    }
}
