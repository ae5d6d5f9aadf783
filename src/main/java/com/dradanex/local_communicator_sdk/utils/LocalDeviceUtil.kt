/*
 * Looks up the POS device for a kitchen through LocalDeviceRepo, returning a non-null
 * LocalDeviceUiModel or throwing IllegalStateException when none is found.
 */
package com.dradanex.local_communicator_sdk.utils

import com.dradanex.local_communicator_sdk.data.local.repository.LocalDeviceRepo
import com.dradanex.local_communicator_sdk.model.ui.LocalDeviceUiModel

object LocalDeviceUtil {
    suspend fun checkPOSDeviceExists(repo: LocalDeviceRepo, kitchenId: String): LocalDeviceUiModel {
        val pd = repo.getPosDeviceByKitchenId(kitchenId) ?: throw IllegalStateException("No POS device found for kitchenId: $kitchenId")
        return pd
    }
}
