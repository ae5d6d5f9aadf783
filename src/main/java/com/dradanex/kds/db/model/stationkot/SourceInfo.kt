/*
 * Holds five optional strings (id, name, uniqueOrderId, integration, displayName) and round-trips
 * them through Android Parcels. writeToParcel and the Parcel constructor use the same field order.
 * Adding or reordering a field means changing both, or values land in the wrong properties.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable

data class SourceInfo(
    var id: String? = null,
    var name: String? = null,
    var uniqueOrderId: String? = null,
    var integration: String? = null,
    var displayName: String? = null
) : Parcelable {

    /**
     * Each readString takes the next value that writeToParcel wrote. A null written for any field
     * reads back as null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        name = parcel.readString(),
        uniqueOrderId = parcel.readString(),
        integration = parcel.readString(),
        displayName = parcel.readString()
    )

    override fun toString(): String {
        // Null fields appear as the literal text null in quotes, for example id='null'.
        return "SourceInfo{" +
                "id='" + id + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", uniqueOrderId='" + uniqueOrderId + '\''.toString() +
                ", integration='" + integration + '\''.toString() +
                ", displayName='" + displayName + '\''.toString() +
                '}'.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(uniqueOrderId)
        parcel.writeString(integration)
        parcel.writeString(displayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SourceInfo> {
        override fun createFromParcel(parcel: Parcel): SourceInfo {
            return SourceInfo(parcel)
        }

        override fun newArray(size: Int): Array<SourceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
