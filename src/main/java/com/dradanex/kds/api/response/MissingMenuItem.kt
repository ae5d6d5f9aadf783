/*
 * Describes a catalog by id, name and brand, together with a list of menu item ids, and parcels
 * them as three strings followed by a string list.
 */
package com.dradanex.kds.api.response

import android.os.Parcel
import android.os.Parcelable

data class MissingMenuItem(
    var catalogId: String? = null,
    var catalogName: String? = null,
    var brandId: String? = null,
    var menuItemIds: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catalogId)
        parcel.writeString(catalogName)
        parcel.writeString(brandId)
        // The list is never null here, so the parcel holds its size and entries rather than the
        // null marker.
        parcel.writeStringList(menuItemIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MissingMenuItem> {
        override fun createFromParcel(parcel: Parcel): MissingMenuItem {
            // The !! throws if the parcel carries a null list, which the writeToParcel above never
            // produces.
            return MissingMenuItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<MissingMenuItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MissingMenuItem> = Creator()
    }

}
