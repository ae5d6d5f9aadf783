package com.dradanex.local_communicator_sdk.network.request.updateitemquantity;

import b8.e_2;

import java.util.List;

/**
 * Adds no fields. Only the subclass type sets a decrease apart from an increase.
 */
public final class DecreaseItemRequest extends UpdateItemQuantityRequest {
    public DecreaseItemRequest(String kotId, List<QuantityUpdateItem> items) {
        super(kotId, items);
        e_2.N(kotId, "kotId");
        e_2.N(items, "items");
    }
}
