/*
 * Pairs a locale with its text, for Gson and for parceling. The parcel holds two strings, locale
 * first, then text.
 */
package com.dradanex.kds.api.response.recipecard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Translation (
    @SerializedName("locale") val locale: String,
    @SerializedName("text") val text : String,
) : Parcelable{
    /**
     * The read order must match writeToParcel; each !! throws if a null string was stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with (out){
        out.writeString(locale)
        out.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<Translation> {
        override fun createFromParcel(parcel: Parcel) = Translation(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Translation>(size)
    }
}
