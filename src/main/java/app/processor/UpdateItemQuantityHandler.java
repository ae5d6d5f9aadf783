/*
 * An abstract KotHelper base, typed by its request class, that adds a public counter starting at
 * zero.
 */
package app.processor;

import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.UpdateItemQuantityRequest;

public abstract class UpdateItemQuantityHandler<R extends UpdateItemQuantityRequest> extends KotHelper {
    public int quantityAlreadyUpdatedCounter;

    public UpdateItemQuantityHandler() {
        super();
    }
}
