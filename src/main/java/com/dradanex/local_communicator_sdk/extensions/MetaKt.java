/*
 * Classifies a device by the platform type in its MetaData; each helper compares against one
 * PlatformType constant, and a null argument throws NullPointerException.
 */
package com.dradanex.local_communicator_sdk.extensions;

import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData;
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType;

public final class MetaKt {
    public static final boolean isKDSDevice(MetaData metaData) {
        return metaData.getPlatformType() == PlatformType.KDS;
    }

    public static final boolean isPOSDevice(MetaData metaData) {
        return metaData.getPlatformType() == PlatformType.POS;
    }
}
