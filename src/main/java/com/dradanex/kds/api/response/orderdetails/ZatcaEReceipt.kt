/*
 * Carries receipt fields (seller, VAT registration number, invoice timestamp, totals and an
 * optional header) as strings across Android Parcel boundaries. writeToParcel writes all six in
 * constructor order, and the Creator published through CREATOR reads them back in that order.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class ZatcaEReceipt(
    val sellerName: String,
    val vatRegistrationNumber: String,
    val invoiceTimestamp: String,
    val invoiceTotal: String,
    val invoiceVatTotal: String,
    var header: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sellerName)
        out.writeString(vatRegistrationNumber)
        out.writeString(invoiceTimestamp)
        out.writeString(invoiceTotal)
        out.writeString(invoiceVatTotal)
        out.writeString(header)
    }

    class Creator : Parcelable.Creator<ZatcaEReceipt> {
        override fun createFromParcel(parcel: Parcel): ZatcaEReceipt {
            return ZatcaEReceipt(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ZatcaEReceipt?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZatcaEReceipt> = Creator()
    }
}
