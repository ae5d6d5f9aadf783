/*
 * Builds the replies of the NanoHTTPD server: each method wraps a status and a text body in a
 * fixed-length response labelled application/json. There is one method per status: 200, 400, 403,
 * 404 and 500.
 */
package com.dradanex.local_communicator_sdk.network.response;

import fi.iki.elonen.NanoHTTPD;

public final class NanoHTTPResponseProvider {

  /**
   * Every method is static and the class holds no state, so calling through INSTANCE behaves the
   * same as calling through the class name.
   */
  public static final NanoHTTPResponseProvider INSTANCE = new NanoHTTPResponseProvider();

  private static final String MIME_TYPE_JSON = "application/json";

  private NanoHTTPResponseProvider() {
  }

  public static NanoHTTPD.Response get200SuccessResponse(String response) {
    NanoHTTPD.Response response2 = NanoHTTPD.newFixedLengthResponse(
        NanoHTTPD.Response.Status.OK,
        MIME_TYPE_JSON,
        response
    );
    return response2;
  }

  public static NanoHTTPD.Response get400BadRequestResponse(String reason) {
    NanoHTTPD.Response response = NanoHTTPD.newFixedLengthResponse(
        NanoHTTPD.Response.Status.BAD_REQUEST,
        MIME_TYPE_JSON,
        reason
    );
    return response;
  }

  public static NanoHTTPD.Response get403ErrorResponse(String reason) {
    NanoHTTPD.Response response = NanoHTTPD.newFixedLengthResponse(
        NanoHTTPD.Response.Status.FORBIDDEN,
        MIME_TYPE_JSON,
        reason
    );
    return response;
  }

  /**
   * Takes no argument, so every 404 carries the same fixed text shown below.
   */
  public static NanoHTTPD.Response get404NotFoundResponse() {
    NanoHTTPD.Response newFixedLengthResponse = NanoHTTPD.newFixedLengthResponse(
        NanoHTTPD.Response.Status.NOT_FOUND,
        MIME_TYPE_JSON,
        "unsupported endpoint"
    );
    return newFixedLengthResponse;
  }

  public static NanoHTTPD.Response get500InternalErrorResponse(String reason) {
    NanoHTTPD.Response response = NanoHTTPD.newFixedLengthResponse(
        NanoHTTPD.Response.Status.INTERNAL_ERROR,
        MIME_TYPE_JSON,
        reason
    );
    return response;
  }
}
