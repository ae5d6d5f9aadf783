/*
 * Result type of ApiService.holdItem: a single success flag fixed at construction, with a getter
 * and no setter.
 */
package com.dradanex.local_communicator_sdk.network.response.holditem;

import com.dradanex.local_communicator_sdk.network.response.ResponseBody;

public final class HoldItemResponse implements ResponseBody {

  private final boolean isSucceeded;

  public HoldItemResponse(boolean isSucceeded) {
    this.isSucceeded = isSucceeded;
  }

  public final boolean isSucceeded() {
    return this.isSucceeded;
  }
}
