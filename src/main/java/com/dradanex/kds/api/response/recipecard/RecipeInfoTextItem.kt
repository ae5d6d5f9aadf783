/*
 * Carries a text with its per-locale translations, for Gson and for parceling. writeToParcel
 * writes the text, then the translation count, then each Translation, and the parcel constructor
 * reads them back in that same order.
 */
package com.dradanex.kds.api.response.recipecard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecipeInfoTextItem(
    @SerializedName("text") val text: String,
    @SerializedName("translations") val translations: List<Translation>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<Translation>().apply {
            // For example, a count of 3 makes the loop read three Translation records.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Translation.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        // Writing the count first lets the reader stop after the last translation.
        out.writeInt(translations.size)
        translations.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RecipeInfoTextItem> {
        override fun createFromParcel(parcel: Parcel) = RecipeInfoTextItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<RecipeInfoTextItem>(size)
    }
}
