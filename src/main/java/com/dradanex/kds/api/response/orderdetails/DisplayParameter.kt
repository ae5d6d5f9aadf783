/*
 * Carries three display flags and flattens them into a Parcel for passing between Android
 * components. writeToParcel and the nested Creator must keep the same field order, because the
 * Parcel stores no field names.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class DisplayParameter(
    val arabicEnabled: Boolean,
    val ksaOnly: Boolean,
    val ksaReceiptLayoutEnabled: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is stored as an Int, with 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (arabicEnabled) 1 else 0)
        parcel.writeInt(if (ksaOnly) 1 else 0)
        parcel.writeInt(if (ksaReceiptLayoutEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DisplayParameter> {
        override fun createFromParcel(parcel: Parcel): DisplayParameter {
            return DisplayParameter(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DisplayParameter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayParameter> = Creator()
    }
}
