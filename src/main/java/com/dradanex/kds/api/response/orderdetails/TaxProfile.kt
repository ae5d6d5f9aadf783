/*
 * Holds an optional tax id and name and round-trips them through a Parcel in that order.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class TaxProfile(
    var taxId: String? = null,
    var taxName: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TaxProfile> = Creator()
    }

    class Creator : Parcelable.Creator<TaxProfile> {
        override fun createFromParcel(source: Parcel): TaxProfile {
            // Unlike the non-null models, nulls pass straight through here: writeString accepts
            // null and readString returns it, so no presence flag is needed.
            return TaxProfile(
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<TaxProfile?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taxId)
        dest.writeString(taxName)
    }
}
