/*
 * Pairs a company name with its address and moves them through a Parcel as two strings, written
 * and read in the same order.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class CompanyDetails(
    val companyName: String,
    val companyAddress: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyDetails> = object : Parcelable.Creator<CompanyDetails> {
            // Both fields are non-null, so each readString is forced with !!, which throws if the
            // parcel holds null at that spot.
            override fun createFromParcel(source: Parcel): CompanyDetails = CompanyDetails(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<CompanyDetails?> = arrayOfNulls<CompanyDetails?>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.companyName)
        out.writeString(this.companyAddress)
    }

}
