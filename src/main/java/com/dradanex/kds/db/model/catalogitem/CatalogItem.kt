/*
 * Holds one catalog entry and sends it through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: five strings, the selection flag as an
 * int, qty, then the optional unit list. CREATOR rebuilds instances through that constructor.
 */
package com.dradanex.kds.db.model.catalogitem

import android.os.Parcel
import android.os.Parcelable

data class CatalogItem(
    var id: String = "",
    var name: String? = null,
    var type: String? = null,
    var catalogParent: String? = null,
    var menuItemId: String? = null,
    var isSelected: Boolean = false,
    var qty: Double = 0.0,
    var consumptionUnits: List<ConsumptionUnits>? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so any field added or moved must change
     * both sides together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readDouble(),
        // presence flag, then the size and each unit as a serializable
        if (parcel.readInt()==0) null else ArrayList<ConsumptionUnits>().apply { repeat(parcel.readInt()) {
            add(parcel.readSerializable() as ConsumptionUnits)
        } }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(catalogParent)
        parcel.writeString(menuItemId)
        // The flag is stored as 1 or 0 because the reader turns it back with readInt() != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeDouble(qty)
        // A null list writes only 0; an empty list writes 1 then 0 and comes back as an empty
        // ArrayList, so null and empty stay distinct.
        if (consumptionUnits==null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(consumptionUnits!!.size)
            consumptionUnits!!.forEach {
                // Units go through Java serialization, which needs ConsumptionUnits to stay
                // Serializable.
                parcel.writeSerializable(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogItem> {
        override fun createFromParcel(parcel: Parcel): CatalogItem {
            return CatalogItem(parcel)
        }

        override fun newArray(size: Int): Array<CatalogItem?> {
            return arrayOfNulls(size)
        }
    }
}
