/*
 * Turns a LocalBrandInfo into a string with GsonUtil.fromObject and parses a JSON string back into
 * a LocalBrandInfo with GsonUtil's shared Gson, so the object can be stored as text and read
 * again.
 */
package com.dradanex.local_communicator_sdk.data.local.converters;


import kotlin.jvm.internal.Intrinsics;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalBrandInfo;
import com.dradanex.local_communicator_sdk.utils.GsonUtil;

public final class LocalBrandInfoConverter {
    public final String fromLocalBrandInfo(LocalBrandInfo source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return GsonUtil.INSTANCE.fromObject(source);
    }

    public final LocalBrandInfo toLocalBrandInfo(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return GsonUtil.INSTANCE.getGson().fromJson(source, LocalBrandInfo.class);
    }
}
