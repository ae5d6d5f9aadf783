/*
 * Holds one recipe card that Gson fills from the JSON keys in the annotations, and lets it pass
 * between Android components as a Parcelable. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them: the two ids, the name, an optional description behind a 0/1
 * flag, the image, the time, then two lists, each preceded by its size.
 */
package com.dradanex.kds.api.response.recipecard

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import com.dradanex.kds.db.model.stationkot.MenuItemNameTranslation

data class RecipeCard(
    @SerializedName("menuItemId") val menuItemId: String,
    @SerializedName("recipeId") val recipeId: String,
    @SerializedName("recipeName") val recipeName: MenuItemNameTranslation,
    @SerializedName("description") val description: MenuItemNameTranslation?,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("preparationTimeInMinutes") val preparationTimeInMinutes: Int,
    @SerializedName("ingredients") val ingredients: List<Ingredient>,
    @SerializedName("preparationSteps") val preparationSteps: List<PreparationStep>,
) : Parcelable {
    /**
     * Every read must line up with the matching write in writeToParcel; each !! throws if the
     * parcel holds a null string where a non-null field is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        MenuItemNameTranslation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) MenuItemNameTranslation.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<Ingredient>().apply {
            // the list size is written before its elements
            val size = parcel.readInt()
            for (i in 0 until size) {
                // parcelableCreator finds the Parcelable.Creator for Ingredient; with a size of 2,
                // two Ingredient records are read back to back.
                add(parcelableCreator<Ingredient>().createFromParcel(parcel))
            }
        },
        mutableListOf<PreparationStep>().apply {
            // the list size is written before its elements
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<PreparationStep>().createFromParcel(parcel))
            }
        },
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(menuItemId)
        out.writeString(recipeId)
        recipeName.writeToParcel(out, flags)
        if (description == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            description.writeToParcel(out, flags)
        }
        out.writeString(imageUrl)
        out.writeInt(preparationTimeInMinutes)
        // The size goes before the elements so the reader knows how many to consume; without it,
        // every field after the list would be read from the wrong position.
        out.writeInt(ingredients.size)
        ingredients.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(preparationSteps.size)
        preparationSteps.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RecipeCard> {
        override fun createFromParcel(parcel: Parcel) = RecipeCard(parcel)
        override fun newArray(size: Int) = arrayOfNulls<RecipeCard>(size)
    }
}
