/*
 * Holds one price breakdown (unit price, discount, tax, totals, currency and discount codes) and
 * carries it across Android Parcel boundaries. writeToParcel and the nested Creator must handle
 * the same eight fields in the same order. CREATOR hands that Creator to the platform for
 * unmarshalling.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class UnitPrice(
    var unitPrice: Double = .0,
    var discountAmount: Double = .0,
    var taxAmount: Double = .0,
    var totalPrice: Double = .0,
    var currencyCode: String? = null,
    var taxPercentage: Double = .0,
    val discountCodes: List<String>? = null,
    val taxableAmount: Double = .0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(unitPrice)
        out.writeDouble(discountAmount)
        out.writeDouble(taxAmount)
        out.writeDouble(totalPrice)
        out.writeString(currencyCode)
        out.writeDouble(taxPercentage)
        // A null discountCodes list is written as a marker, so createStringArrayList later
        // restores it as null rather than as an empty list.
        out.writeStringList(discountCodes)
        out.writeDouble(taxableAmount)
    }

    class Creator : Parcelable.Creator<UnitPrice> {
        override fun createFromParcel(parcel: Parcel): UnitPrice {
            return UnitPrice(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.createStringArrayList(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<UnitPrice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitPrice> = Creator()
    }
}
