/*
 * Carries two optional time strings, scheduledAt and recommendedStartTime, across Android Parcels.
 * It writes and reads them in one fixed order.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable

data class ScheduledInfo(
    var scheduledAt: String? = null,
    var recommendedStartTime: String? = null
) : Parcelable {

    /**
     * The order must match writeToParcel, with scheduledAt first and then recommendedStartTime. A
     * null in either field reads back as null.
     */
    constructor(parcel: Parcel) : this(
        scheduledAt = parcel.readString(),
        recommendedStartTime = parcel.readString()
    )

    override fun toString(): String {
        // A null field prints as the text null inside the quotes.
        return "ScheduledInfo{" +
                "scheduledAt='" + scheduledAt + '\''.toString() +
                ", recommendedStartTime='" + recommendedStartTime + '\''.toString() +
                '}'.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheduledAt)
        parcel.writeString(recommendedStartTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduledInfo> {
        override fun createFromParcel(parcel: Parcel): ScheduledInfo {
            return ScheduledInfo(parcel)
        }

        override fun newArray(size: Int): Array<ScheduledInfo?> {
            return arrayOfNulls(size)
        }
    }
}
