/*
 * Holds four optional strings, a boolean flag and an optional old delivery mode, and moves them
 * across Android Parcels. writeToParcel writes the six fields in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. Android
 * rebuilds instances through the CREATOR companion, which hands the parcel to that constructor.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable

data class MetaData(
    var ON_HOLD_REASON_TYPE: String? = null,
    var KOT_ITEM_GROUP_ID: String? = null,
    var ON_HOLD_REASON_VALUE: String? = null,
    var IS_DELIVERY_MODE_CHANGE_ALLOWED: Boolean = false,
    var DELIVERY_MODE: String? = null,
    var OLD_DELIVERY_MODE: String? = null
) : Parcelable {

    /**
     * Reads each field strictly in the order writeToParcel wrote it. readString gives back null
     * wherever null was written, so the nullable fields round-trip. The flag comes back true for
     * any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        ON_HOLD_REASON_TYPE = parcel.readString(),
        KOT_ITEM_GROUP_ID = parcel.readString(),
        ON_HOLD_REASON_VALUE = parcel.readString(),
        IS_DELIVERY_MODE_CHANGE_ALLOWED = parcel.readInt() != 0,
        DELIVERY_MODE = parcel.readString(),
        OLD_DELIVERY_MODE = parcel.readString()
    )

    override fun toString(): String {
        return "MetaData{" +
                "ON_HOLD_REASON_TYPE='" + ON_HOLD_REASON_TYPE + '\''.toString() +
                ", KOT_ITEM_GROUP_ID='" + KOT_ITEM_GROUP_ID + '\''.toString() +
                ", ON_HOLD_REASON_VALUE='" + ON_HOLD_REASON_VALUE + '\''.toString() +
                ", IS_DELIVERY_MODE_CHANGE_ALLOWED=" + IS_DELIVERY_MODE_CHANGE_ALLOWED +
                ", DELIVERY_MODE='" + DELIVERY_MODE + '\''.toString() +
                ", OLD_DELIVERY_MODE='" + OLD_DELIVERY_MODE + '\''.toString() +
                '}'.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ON_HOLD_REASON_TYPE)
        parcel.writeString(KOT_ITEM_GROUP_ID)
        parcel.writeString(ON_HOLD_REASON_VALUE)
        // The flag goes into the parcel as an int, 1 or 0, matching the readInt() != 0 check in
        // the constructor.
        parcel.writeInt(if (IS_DELIVERY_MODE_CHANGE_ALLOWED) 1 else 0)
        parcel.writeString(DELIVERY_MODE)
        parcel.writeString(OLD_DELIVERY_MODE)
    }

    override fun describeContents(): Int {
        // Nothing in this object needs special content flags, so zero is reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetaData> {
        override fun createFromParcel(parcel: Parcel): MetaData {
            return MetaData(parcel)
        }

        override fun newArray(size: Int): Array<MetaData?> {
            // Gives Parcel an array of nulls sized for reading an array of these objects.
            return arrayOfNulls(size)
        }
    }
}
