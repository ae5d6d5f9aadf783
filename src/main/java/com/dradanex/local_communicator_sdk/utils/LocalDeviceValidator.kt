package com.dradanex.local_communicator_sdk.utils

import android.util.Patterns
import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel

object LocalDeviceValidator {
    /**
     * A device can be connected once its metadata is saved (READY_TO_ADD) or after a failed add.
     */
    fun LocalDeviceUiModel.isReadyToConnect(): Boolean =
        connectionStatus == ConnectionStatus.READY_TO_ADD || connectionStatus == ConnectionStatus.FAILED_TO_ADD

    fun String.isValidIP(): Boolean = Patterns.IP_ADDRESS.matcher(this).matches()

    fun Int.isValidPort(): Boolean = this in 1..65535
}
