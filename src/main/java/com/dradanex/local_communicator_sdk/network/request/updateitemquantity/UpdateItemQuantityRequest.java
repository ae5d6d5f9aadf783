/*
 * Shared base for quantity-change requests on one KOT. It holds a non-null kotId that setKotId can
 * replace and a fixed list of QuantityUpdateItem entries, and it inherits its metadata from
 * BaseClientRequest.
 */
package com.dradanex.local_communicator_sdk.network.request.updateitemquantity;


import kotlin.jvm.internal.Intrinsics;
import com.dradanex.local_communicator_sdk.network.request.BaseClientRequest;

import java.util.List;

public abstract class UpdateItemQuantityRequest extends BaseClientRequest {
    private String kotId;
    private final List<QuantityUpdateItem> quantityUpdateItems;

    public UpdateItemQuantityRequest(String kotId, List<QuantityUpdateItem> quantityUpdateItems) {
        Intrinsics.checkNotNullParameter(kotId, "kotId");
        Intrinsics.checkNotNullParameter(quantityUpdateItems, "quantityUpdateItems");

        this.kotId = kotId;
        // The list is stored as given, not copied, so any later change the caller makes to it
        // shows up in the request.
        this.quantityUpdateItems = quantityUpdateItems;
    }

    public final String getKotId() {
        return kotId;
    }

    public final void setKotId(String kotId) {
        Intrinsics.checkNotNullParameter(kotId, "<set-?>");
        this.kotId = kotId;
    }

    public final List<QuantityUpdateItem> getQuantityUpdateItems() {
        return quantityUpdateItems;
    }
}
