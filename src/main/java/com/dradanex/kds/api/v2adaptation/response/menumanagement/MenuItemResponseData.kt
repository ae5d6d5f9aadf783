/*
 * Describes one menu item with its availability, name, type and nested sub items, plus optional
 * brand, category and modifier-group data. subItems and usesIngredient are vars and can be
 * reassigned after construction. usesIngredient defaults to true rather than null, so it is null
 * only when null is passed explicitly.
 */
package com.dradanex.kds.api.v2adaptation.response.menumanagement

import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.BrandData
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.CategoryData
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.ItemName
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.UnavailabilityMetadata
import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.UnavailableSubItemSummary

data class MenuItemResponseData(
    val brand: BrandData? = null,
    val id: String,
    val itemAvailable: Boolean,
    val itemName: ItemName,
    val itemType: String,
    var subItems: List<MenuSubItemResponseData>,
    var usesIngredient: Boolean? = true,
    val unavailabilityMetadata: UnavailabilityMetadata?,
    val unavailableSubItems: UnavailableSubItemSummary,
    val category: CategoryData? = null,
    val modifierGroupTemplateId: String? = null,
    val isMandatoryModifier: Boolean? = null
)
