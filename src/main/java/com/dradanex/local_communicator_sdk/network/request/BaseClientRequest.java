/*
 * Base for client request bodies. It holds MetaData, which stays null until setMetaData is called,
 * and getMetaData throws if it is read before then.
 */
package com.dradanex.local_communicator_sdk.network.request;


import kotlin.jvm.internal.Intrinsics;
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData;

public abstract class BaseClientRequest implements RequestBody {

    public MetaData metaData;

    public final MetaData getMetaData() {
        MetaData metaData = this.metaData;
        if (metaData != null) {
            return metaData;
        }
        // Reading an unset metaData throws UninitializedPropertyAccessException naming the
        // property, so the throw that follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("metaData");
        throw null;
    }

    public final void setMetaData(MetaData metaData) {
        Intrinsics.checkNotNullParameter(metaData, "<set-?>");
        this.metaData = metaData;
    }
}
