/*
 * Records until when, and optionally why, an item is unavailable.
 */
package com.dradanex.kds.api.v2adaptation.response.menumanagement.availability

data class UnAvailabilityData(
    var unavailableTill: String?,
    var unavailableReason: String? = null
)
