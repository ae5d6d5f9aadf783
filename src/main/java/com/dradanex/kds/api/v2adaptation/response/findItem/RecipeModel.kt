/*
 * Holds a recipe with its brand; id, brandId and brandName must be given, and the other fields
 * default to null.
 */
package com.dradanex.kds.api.v2adaptation.response.findItem

data class RecipeModel(
    var id: String,
    var name: String? = null,
    var brandId: String,
    var searchStatus: String? = null,
    var modifierList: List<ModifierModel>? = null,
    var brandName: String
)
