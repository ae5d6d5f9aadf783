/*
 * Wraps a single nullable delivery mode type string so it can be passed in a Parcel; writeToParcel
 * and CREATOR each handle just that one string.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable

data class DeliveryMode(
    var deliveryModeType : String?

) : Parcelable {

    override fun toString(): String {
        return "DeliveryMode{" +
                "deliveryModeType='" + deliveryModeType + '\'' +
                '}'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryModeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryMode> {
        override fun createFromParcel(parcel: Parcel): DeliveryMode {
            // A null type is written and read back as null, so no presence flag is needed here.
            return DeliveryMode(parcel.readString())
        }

        override fun newArray(size: Int): Array<DeliveryMode?> {
            return arrayOfNulls(size)
        }
    }
}
