/*
 * Declares the two operational modes, ONLINE and OFFLINE, with no extra data.
 */
package com.dradanex.local_communicator_sdk.log.network.request;

public enum OperationalMode {
    ONLINE, OFFLINE
}
