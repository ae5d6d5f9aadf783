/*
 * Carries one tax line of an order as a Parcelable. It writes the id and name strings followed by
 * the rate and amount doubles, and Creator reads them back in that same order.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class OrderTax(
    val id: String,
    val name: String,
    val rate: Double,
    val amount: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeDouble(rate)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderTax> {
        override fun createFromParcel(parcel: Parcel): OrderTax {
            // Both strings are declared non-null, so a null read here throws instead of
            // constructing an OrderTax.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val rate = parcel.readDouble()
            val amount = parcel.readDouble()
            return OrderTax(id, name, rate, amount)
        }

        override fun newArray(size: Int): Array<OrderTax?> {
            return arrayOfNulls<OrderTax?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTax> = Creator()
    }
}
