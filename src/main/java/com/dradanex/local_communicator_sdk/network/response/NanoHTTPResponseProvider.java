package com.dradanex.local_communicator_sdk.network.response;

import gf.a_2;

/**
 * Every response is fixed-length and labelled application/json, even when the body is plain text
 * such as a reason string or an empty string.
 */
public final class NanoHTTPResponseProvider {

  public static final NanoHTTPResponseProvider INSTANCE = new NanoHTTPResponseProvider();

  private static final String MIME_TYPE_JSON = "application/json";

  private NanoHTTPResponseProvider() {
  }

  public final a_2.n_2 get200SuccessResponse(String response) {
    a_2.n_2 response2 = a_2.newFixedLengthResponse(
        a_2.n_2.d_2.OK,
        MIME_TYPE_JSON,
        response
    );
    return response2;
  }

  public final a_2.n_2 get400BadRequestResponse(String reason) {
    a_2.n_2 response = a_2.newFixedLengthResponse(
        a_2.n_2.d_2.BAD_REQUEST,
        MIME_TYPE_JSON,
        reason
    );
    return response;
  }

  public final a_2.n_2 get403ErrorResponse(String reason) {
    a_2.n_2 response = a_2.newFixedLengthResponse(
        a_2.n_2.d_2.FORBIDDEN,
        MIME_TYPE_JSON,
        reason
    );
    return response;
  }

  /**
   * The request processor falls back to this for any exception other than the two kinds it answers
   * with 400.
   */
  public final a_2.n_2 get404NotFoundResponse() {
    a_2.n_2 newFixedLengthResponse = a_2.newFixedLengthResponse(
        a_2.n_2.d_2.NOT_FOUND,
        MIME_TYPE_JSON,
        "unsupported endpoint"
    );
    return newFixedLengthResponse;
  }

  public final a_2.n_2 get500InternalErrorResponse(String reason) {
    a_2.n_2 response = a_2.newFixedLengthResponse(
        a_2.n_2.d_2.INTERNAL_ERROR,
        MIME_TYPE_JSON,
        reason
    );
    return response;
  }
}
