/*
 * Holds the brand selection, search text and unavailable-only filter for a menu summary request.
 */
package com.dradanex.kds.api.request

data class MenuSummaryRequestBody(
    val allBrands: Boolean,
    val brandIds: List<String>,
    val searchText: String,
    val unavailableItemsOnly: Boolean
)
