/*
 * Holds the DNS-SD service type and name that registration advertises and discovery searches for,
 * shared through a single instance.
 */
package com.dradanex.local_communicator_sdk.nsd;

public final class NsdConstants {

    public static final NsdConstants INSTANCE = new NsdConstants();

    private static final String NSD_SERVICE_TYPE = "_boradcasterservice._tcp";
    private static final String NSD_SERVICE_NAME = "Broadcaster Device";

    private NsdConstants() {
    }

    public final String getNSD_SERVICE_TYPE() {
        return NSD_SERVICE_TYPE;
    }

    public final String getNSD_SERVICE_NAME() {
        return NSD_SERVICE_NAME;
    }
}
