package com.dradanex.local_communicator_sdk;

import com.dradanex.local_communicator_sdk.model.ui.HostInfoUiModel;

/**
 * Callbacks for discovery and registration. A failed registration still reports the device that
 * failed along with the message.
 */
public interface LocalNetworkListener {
    /**
     * @param deviceInfo HostInfo object containing discovered device
     */
    void onDeviceRegistered(HostInfoUiModel deviceInfo);

    /**
     * @param msg failure message
     * @param deviceInfo HostInfo object containing discovered device that failed to register
     */
    void onDeviceRegisterFailure(String msg, HostInfoUiModel deviceInfo);

    /**
     * @param msg failure message
     */
    void onDeviceDiscoverFailure(String msg);
}
