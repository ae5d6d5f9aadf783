/*
 * Result type of ApiService.resumeItem, holding only a final success flag set by the constructor
 * and read through isSucceeded.
 */
package com.dradanex.local_communicator_sdk.network.response.resumeitem;

import com.dradanex.local_communicator_sdk.network.response.ResponseBody;

public final class ResumeItemResponse implements ResponseBody {
  private final boolean isSucceeded;

  public ResumeItemResponse(boolean isSucceeded) {
    this.isSucceeded = isSucceeded;
  }

  public final boolean isSucceeded() {
    return this.isSucceeded;
  }
}
