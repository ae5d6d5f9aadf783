/*
 * Carries the trn and vatId strings through Parcels, writing and reading them in that order.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class TRNDetails(
    val trn: String,
    val vatId: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TRNDetails> = Creator()
    }

    class Creator : Parcelable.Creator<TRNDetails> {
        override fun createFromParcel(source: Parcel): TRNDetails {
            // The order here must match writeToParcel: the first string becomes trn and the second
            // vatId. A null read for either makes !! throw NullPointerException.
            return TRNDetails(
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TRNDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trn)
        dest.writeString(vatId)
    }
}
