/*
 * Reports a connection attempt's result; both outcomes return the HostInfoUiModel, and failure
 * adds a string.
 */
package com.dradanex.local_communicator_sdk.listeners;

import com.dradanex.local_communicator_sdk.model.ui.HostInfoUiModel;

public interface ConnectionRequestListener {
    void onFailure(HostInfoUiModel hostInfoUiModel, String str);

    void onSuccess(HostInfoUiModel hostInfoUiModel);
}
