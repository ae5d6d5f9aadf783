/*
 * Groups menu items under one ingredient name with a summary of unavailable sub items; subItems is
 * a var, so the list can be replaced after construction.
 */
package com.dradanex.kds.api.v2adaptation.response.menumanagement

import com.dradanex.kds.api.v2adaptation.response.menumanagement.common.UnavailableSubItemSummary

data class MenuGroupResponseData(
    val id: String,
    val ingredientName: String,
    var subItems: List<MenuItemResponseData>,
    val unavailableSubItems: UnavailableSubItemSummary
)
