/*
 * Marker interface with no members; LogUtil's kot event deserializer returns this type.
 */
package com.dradanex.local_communicator_sdk.log.network.request.base;

public interface KotEventLogCommonResponse {
}
