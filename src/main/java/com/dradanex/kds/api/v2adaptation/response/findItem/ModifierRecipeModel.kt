/*
 * Groups a name and brand id with a list of modifier recipe info entries, and adds an item state
 * and a selection flag.
 */
package com.dradanex.kds.api.v2adaptation.response.findItem

import com.dradanex.kds.api.v2adaptation.request.ModifierRecipeInfo
import com.dradanex.kds.viewmodel.ItemState

data class ModifierRecipeModel(
    var name: String? = null,
    var brandId: String? = null,
    var modifierRecipeInfos: ArrayList<ModifierRecipeInfo>? = null,
    var itemState: ItemState? = null,
    var isSelected: Boolean = false
) {
    /**
     * Takes a non-null list and delegates to the primary constructor, leaving the item state null
     * and the entry unselected.
     */
    constructor(
        name: String?,
        brandId: String?,
        modifierRecipeInfos: ArrayList<ModifierRecipeInfo>
    ) : this(name, brandId, modifierRecipeInfos, null, false) {
        this.name = name
        this.brandId = brandId
        this.modifierRecipeInfos = modifierRecipeInfos
    }
}
