package com.dradanex.local_communicator_sdk.data.local.converters;

import b8.e_2;

import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalSourceInfo;
import com.dradanex.local_communicator_sdk.utils.GsonUtil;

/**
 * Stores LocalSourceInfo as a string and reads it back. Both directions use GsonUtil, so written
 * and read forms agree.
 */
public final class LocalSourceConverter {
    public final String fromLocalSource(LocalSourceInfo source) {
        e_2.N(source, "source");
        return GsonUtil.INSTANCE.fromObject(source);
    }

    public final LocalSourceInfo toLocalSource(String source) {
        e_2.N(source, "source");
        return GsonUtil.INSTANCE.getGson().b(source, LocalSourceInfo.class);
    }
}
