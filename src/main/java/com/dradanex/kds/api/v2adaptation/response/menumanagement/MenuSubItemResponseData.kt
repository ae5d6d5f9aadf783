/*
 * Carries one menu sub-item's identity, type, name and availability as a plain immutable value,
 * with optional brand, category and modifier-group references.
 */
package com.dradanex.kds.api.v2adaptation.response.menumanagement

import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.BrandData
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.CategoryData
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.UnavailabilityMetadata

/**
 * Only brand and category have defaults, so the nullable modifier-group ids must still be passed
 * explicitly.
 */
data class MenuSubItemResponseData (
    val brand: BrandData? = null,
    val id: String,
    val itemAvailableForParent: Boolean,
    val itemName: ItemName,
    val itemType: String,
    val unavailabilityMetadata: UnavailabilityMetadata,
    val category: CategoryData? = null,
    val isMandatoryModifier: Boolean,
    val modifierGroupId: String?,
    val modifierGroupTemplateId: String?
)
