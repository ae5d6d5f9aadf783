/*
 * Packs a driver status plus check-in and check-out time strings into a Parcel; the status travels
 * as its enum constant name and is rebuilt by name, with the three values read in the order
 * written.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable

data class DriverInfo(
        val status: DriverEventType,
        val checkedInTime: String,
        val checkedOutTime: String


): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // On the reading side valueOf throws IllegalArgumentException if this name does not match
        // any DriverEventType constant.
        parcel.writeString(status.name)
        parcel.writeString(checkedInTime)
        parcel.writeString(checkedOutTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverInfo> {
        override fun createFromParcel(parcel: Parcel): DriverInfo {
            return DriverInfo(
                    DriverEventType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DriverInfo?> {
            return arrayOfNulls(size)
        }
    }
}
