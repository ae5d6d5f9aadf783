/*
 * Holds one catalog modifier's ids, display data and selection state as a Parcelable so it can be
 * passed between Android components. The parcel constructor reads fields in the same order
 * writeToParcel writes them, so the two must change together.
 */
package com.dradanex.kds.db.model.catalogitem

import android.os.Parcel
import android.os.Parcelable

data class Modifier(
    var id: String,
    var displayName: String? = "",
    var recipeId: String? = "",
    var groupId: String? = "",
    var status: String? = "",
    var isSelected: Boolean,
    var brandId: String,
    var catalogId: String,
    var locationId: String,
    var partnerId: String,
    var searchStatus: String? = null): Parcelable {

    /**
     * Sets every required string to empty and isSelected to false, leaving searchStatus null.
     */
    constructor() : this("", "", "", "", "", false, "", "", "", "", null)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Modifier> {
            override fun createFromParcel(parcel: Parcel) = Modifier(parcel)
            override fun newArray(size: Int)= arrayOfNulls<Modifier?>(size)
        }
    }

    /**
     * The !! reads rely on writeToParcel having written non-null id, brandId, catalogId,
     * locationId and partnerId.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(displayName)
        dest.writeString(recipeId)
        dest.writeString(groupId)
        dest.writeString(status)
        // The boolean is written as 1 or 0 and read back as true when the int is nonzero.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(brandId)
        dest.writeString(catalogId)
        dest.writeString(locationId)
        dest.writeString(partnerId)
        dest.writeString(searchStatus)
    }
}
