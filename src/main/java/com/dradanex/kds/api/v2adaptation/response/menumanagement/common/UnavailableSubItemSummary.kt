/*
 * Lists unavailable sub-item ids alongside a count stored as its own field.
 */
package com.dradanex.kds.api.v2adaptation.response.menumanagement.common

data class UnavailableSubItemSummary(
    val itemIds: List<String>,
    val itemCount: Int,
)
