/*
 * Holds a brand's id, with a display name that defaults to null.
 */
package com.dradanex.kds.api.v2adaptation.response.menumanagement.common

data class BrandData(
    val id: String,
    val name: ItemName? = null,
)
