/*
 * Holds one station's state: its id, an offset, an optional station id and four lists of Kot
 * grouped by state. writeToParcel flattens these into a Parcel in a fixed order, and Creator
 * rebuilds them by reading the same sequence. Each Kot writes and reads its own fields through
 * Kot's own parcel code. Any new field must be added at the same position in both methods.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StationSnapshot(
    var id: Int = 0,
    var offset: Int = 0,
    var stationId: String? = null,

    var unacknowledgedKots: List<Kot> = emptyList(),

    var liveKots: List<Kot> = emptyList(),

    var cancelledKots: List<Kot> = emptyList(),

    var completedKots: List<Kot> = emptyList()

) : Parcelable {


    override fun describeContents(): Int = 0

    // Each list is written as its size followed by the kots themselves, without type markers.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(offset)
        // writeString accepts null, and readString returns it as null, so a missing stationId
        // survives the round trip.
        out.writeString(stationId)
        // The list order is unacknowledged, live, cancelled, completed, and the reader must follow
        // it; swapping two lists would hand kots to the wrong list without any error.
        out.writeInt(unacknowledgedKots.size)
        unacknowledgedKots.forEach { it.writeToParcel(out, flags) }
        out.writeInt(liveKots.size)
        liveKots.forEach { it.writeToParcel(out, flags) }
        out.writeInt(cancelledKots.size)
        cancelledKots.forEach { it.writeToParcel(out, flags) }
        out.writeInt(completedKots.size)
        completedKots.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<StationSnapshot> {
        override fun createFromParcel(parcel: Parcel): StationSnapshot {
            return StationSnapshot(
                id = parcel.readInt(),
                offset = parcel.readInt(),
                stationId = parcel.readString(),
                unacknowledgedKots = parcel.readInt().let { size ->
                    ArrayList<Kot>(size).apply {
                        // The size count is read first and also sets the ArrayList capacity. For
                        // example, a count of 2 reads two kots, and a count of 0 gives an empty
                        // list and leaves the parcel position unchanged.
                        repeat(size) { add(Kot.CREATOR.createFromParcel(parcel)) }
                    }
                },
                liveKots = parcel.readInt().let { size ->
                    ArrayList<Kot>(size).apply {
                        repeat(size) { add(Kot.CREATOR.createFromParcel(parcel)) }
                    }
                },
                cancelledKots = parcel.readInt().let { size ->
                    ArrayList<Kot>(size).apply {
                        repeat(size) { add(Kot.CREATOR.createFromParcel(parcel)) }
                    }
                },
                completedKots = parcel.readInt().let { size ->
                    ArrayList<Kot>(size).apply {
                        // A count that does not match the written kots shifts every read after it.
                        repeat(size) { add(Kot.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<StationSnapshot?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationSnapshot> = Creator()
    }

}
