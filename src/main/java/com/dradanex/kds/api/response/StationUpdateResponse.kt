/*
 * Bundles a list of station events with a read offset and poll sequence number for passing through
 * a Parcel. The list goes out as a count followed by each event's own fields, and the two ints
 * come after, so the reader must consume every event before it can reach them.
 */
package com.dradanex.kds.api.response

import android.os.Parcel
import android.os.Parcelable
import com.dradanex.kds.db.model.stationkot.Event

data class StationUpdateResponse(
    var updatesList: List<Event>,
    var lastReadOffset: Int = 0,
    var pollSequenceNum: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each event without a per-item null flag
        parcel.writeInt(updatesList.size)
        for (event in updatesList) {
            event.writeToParcel(parcel, flags)
        }
        parcel.writeInt(lastReadOffset)
        parcel.writeInt(pollSequenceNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StationUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): StationUpdateResponse {
            // For two events the parcel holds 2, both events, then offset and sequence; a negative
            // count makes the ArrayList constructor throw.
            val size = parcel.readInt()
            val list = ArrayList<Event>(size)
            repeat(size) {
                list.add(Event.CREATOR.createFromParcel(parcel))
            }
            val lastReadOffset = parcel.readInt()
            val pollSequenceNum = parcel.readInt()
            return StationUpdateResponse(list, lastReadOffset, pollSequenceNum)
        }

        override fun newArray(size: Int): Array<StationUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationUpdateResponse> = Creator()
    }

}
