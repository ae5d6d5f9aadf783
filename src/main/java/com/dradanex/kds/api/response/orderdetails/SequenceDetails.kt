/*
 * Carries a pair of sequence strings through Parcels, writing createSequence and then
 * cancelSequence and reading them back in that order.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class SequenceDetails(
    val createSequence: String,
    val cancelSequence: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SequenceDetails> = Creator()
    }

    class Creator : Parcelable.Creator<SequenceDetails> {
        override fun createFromParcel(source: Parcel): SequenceDetails {
            // Both fields are non-null, so the !! operator throws NullPointerException if the
            // Parcel yields null for either string.
            return SequenceDetails(
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SequenceDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createSequence)
        dest.writeString(cancelSequence)
    }
}
