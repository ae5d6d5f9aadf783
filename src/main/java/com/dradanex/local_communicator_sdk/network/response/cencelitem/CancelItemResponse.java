/*
 * Response body that ApiService.cancelItem parses into: one success flag, set in the constructor
 * and never changed afterwards.
 */
package com.dradanex.local_communicator_sdk.network.response.cencelitem;

import com.dradanex.local_communicator_sdk.network.response.ResponseBody;

public final class CancelItemResponse implements ResponseBody {

  private final boolean isSucceeded;

  public CancelItemResponse(boolean isSucceeded) {
    this.isSucceeded = isSucceeded;
  }

  public final boolean isSucceeded() {
    return this.isSucceeded;
  }
}
