/*
 * Holds a station record with its last read offset and a StationSnapshot, and carries them through
 * Android Parcels. writeToParcel writes id, then lastReadOffset, then has the snapshot append its
 * own fields to the same parcel. Creator reads them back in that exact order, so the two methods
 * must be changed together.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StationKot(
    var id: Int = 0,
    var lastReadOffset: Int = 0,
    var stationSnapshot: StationSnapshot = StationSnapshot()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(lastReadOffset)
        // The snapshot writes inline, with no length or type marker, so the reader must call
        // StationSnapshot.CREATOR at the same position.
        stationSnapshot.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<StationKot> {
        override fun createFromParcel(parcel: Parcel): StationKot {
            return StationKot(
                id = parcel.readInt(),
                lastReadOffset = parcel.readInt(),
                stationSnapshot = StationSnapshot.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StationKot?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationKot> = Creator()
    }

}
