/*
 * Narrows BaseRequestManager for quantity changes: each subclass takes some
 * UpdateItemQuantityRequest subtype and shares the single UpdateItemQuantityResponse type.
 */
package com.dradanex.local_communicator_sdk.managers.base;

import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.UpdateItemQuantityRequest;
import com.dradanex.local_communicator_sdk.network.response.UpdateItemQuantityResponse;

public abstract class BaseUpdateItemQuantityRequestManager<R extends UpdateItemQuantityRequest> extends BaseRequestManager<R, UpdateItemQuantityResponse> {
}
