/*
 * Turns a LocalSourceInfo into a string with GsonUtil.fromObject and parses a JSON string back
 * into a LocalSourceInfo with GsonUtil's shared Gson, so the object can be stored as text and read
 * again.
 */
package com.dradanex.local_communicator_sdk.data.local.converters;


import kotlin.jvm.internal.Intrinsics;
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalSourceInfo;
import com.dradanex.local_communicator_sdk.utils.GsonUtil;

public final class LocalSourceConverter {
    public final String fromLocalSource(LocalSourceInfo source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return GsonUtil.INSTANCE.fromObject(source);
    }

    public final LocalSourceInfo toLocalSource(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return GsonUtil.INSTANCE.getGson().fromJson(source, LocalSourceInfo.class);
    }
}
