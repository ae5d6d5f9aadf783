/*
 * Marker interface with no members, implemented by request body types.
 */
package com.dradanex.local_communicator_sdk.network.request;

public interface RequestBody {
}
