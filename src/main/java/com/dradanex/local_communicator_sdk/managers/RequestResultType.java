/*
 * Overall outcome derived from the per-entry success flags of a request.
 */
package com.dradanex.local_communicator_sdk.managers;

public enum RequestResultType {
    SUCCESS,
    FAILURE,
    PARTIALLY_SUCCESS
}
