/*
 * Holds an optional customer name, mobile number and tax profile, and round-trips them through a
 * Parcel. Any of the three may be null, and the nested tax profile is written behind an int flag
 * so its absence can be read back.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class CustomerDetails(
    var customerName: String? = null,
    var mobileNumber: String? = null,
    var taxProfile: TaxProfile? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerDetails> = object : Parcelable.Creator<CustomerDetails> {
            // Any non-zero flag triggers a nested TaxProfile read. With 0, that parser is skipped
            // and taxProfile stays null, which keeps later reads aligned with what was written.
            override fun createFromParcel(source: Parcel): CustomerDetails = CustomerDetails(source.readString(), source.readString(), source.readInt().takeIf { it != 0 }?.let { TaxProfile.CREATOR.createFromParcel(source) })
            override fun newArray(size: Int): Array<CustomerDetails?> = arrayOfNulls<CustomerDetails?>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.customerName)
        out.writeString(this.mobileNumber)
        // Presence flag precedes the optional tax profile
        if (this.taxProfile == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            this.taxProfile?.writeToParcel(out, flags)
        }
    }

}
