/*
 * Gson maps the JSON fields id, name and menuRecipeList onto these differently named properties,
 * and the recipe list may be null.
 */
package com.dradanex.kds.api.v2adaptation.response.findItem

import com.google.gson.annotations.SerializedName

data class CatalogModel(
    @SerializedName("id")
    var catalogItemId: String,
    @SerializedName("name")
    var catalogItemName: String,
    @SerializedName("menuRecipeList")
    var recipeModelList: List<RecipeModel>? = null
)
