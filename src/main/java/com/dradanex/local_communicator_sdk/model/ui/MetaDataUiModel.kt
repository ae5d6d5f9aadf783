/*
 * Mutable identifiers for a device; deviceId is the value that BaseRequestManager passes to
 * runRequest.
 */
package com.dradanex.local_communicator_sdk.model.ui

data class MetaDataUiModel(
    var partnerId: String,
    var deviceId: String,
    var kitchenId: String,
    var kitchenName: String,
    var stationId: String,
    var stationName: String,
    var platformType: String
)
