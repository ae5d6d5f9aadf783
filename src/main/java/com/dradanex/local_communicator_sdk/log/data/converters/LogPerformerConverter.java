/*
 * Converts a LogPerformer to JSON text and back with the Gson held by GsonUtil. Serializing goes
 * through GsonUtil.fromObject. Parsing a null or empty string gives null instead of an object.
 */
package com.dradanex.local_communicator_sdk.log.data.converters;

import com.dradanex.local_communicator_sdk.log.models.LogPerformer;
import com.dradanex.local_communicator_sdk.utils.GsonUtil;

public final class LogPerformerConverter {
    public final LogPerformer toLocalSource(String source) {
        return GsonUtil.INSTANCE.getGson().fromJson(source, LogPerformer.class);
    }

    public final String fromLocalSource(LogPerformer source) {
        return GsonUtil.INSTANCE.fromObject(source);
    }
}
