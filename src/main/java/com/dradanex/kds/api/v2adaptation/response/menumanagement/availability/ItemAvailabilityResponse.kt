/*
 * Describes an item's availability record: its item info, status, audit fields and optional
 * unavailability details.
 */
package com.dradanex.kds.api.v2adaptation.response.menumanagement.availability

import com.dradanex.kds.api.v2adaptation.request.ItemInfo

/**
 * All fields are mutable, and source defaults to a fixed label.
 */
data class ItemAvailabilityResponse(
    var itemInfo: ItemInfo,
    var status: String,
    var id: String? = null,
    var createdAt: String? = null,
    var createdBy: String? = null,
    var modifiedAt: String? = null,
    var modifiedBy: String? = null,
    var version: String? = null,
    var unavailabilityInfo: UnAvailabilityData? = null,
    var source: String = "GrubKDS"
)
