/*
 * Carries an item quantity update in a form suitable for logging. The kotId and items go to the
 * UpdateItemQuantityRequest parent, and the class also keeps the items list itself and a
 * LogItemUpdateType. Implementing KotEventLogCommonResponse lets it be returned through LogUtil's
 * kot event deserializer.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base;

import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.QuantityUpdateItem;
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.UpdateItemQuantityRequest;

import java.util.List;

public final class UpdateItemQuantityRequestLog extends UpdateItemQuantityRequest implements KotEventLogCommonResponse {
    private final List<QuantityUpdateItem> items;
    /**
     * Records the direction of the change, because both quantity endpoints share a single event
     * type in LogUtil.
     */
    private final LogItemUpdateType itemUpdateType;

    public UpdateItemQuantityRequestLog(String kotId, List<QuantityUpdateItem> items, LogItemUpdateType itemUpdateType) {
        super(kotId, items);
        this.items = items;
        this.itemUpdateType = itemUpdateType;
    }

    public final LogItemUpdateType getItemUpdateType() {
        return this.itemUpdateType;
    }

    public final List<QuantityUpdateItem> getItems() {
        return this.items;
    }
}
