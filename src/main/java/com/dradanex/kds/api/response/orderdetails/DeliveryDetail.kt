/*
 * Describes a delivery (address, coordinates as strings, labels, partner id, note, a delivery
 * flag, an optional price and a pickup time) and serializes it to a Parcel. writeToParcel and
 * CREATOR must agree field by field: seven strings, a boolean stored as an int, a flag-guarded
 * price, then pickupTime.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class DeliveryDetail(
    var deliveryAddress: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var deliveryBaseDetails: String? = null,
    var deliveryAddressLabel: String? = null,
    var deliveryPartnerId: String? = null,
    var deliveryNote: String? = null,
    var isDeliveryOrder: Boolean = false,
    var price: UnitPrice? = null,
    var pickupTime: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryDetail> = object : Parcelable.Creator<DeliveryDetail> {
            // The boolean is decoded as any non-zero int. For price, flag 1 reads a nested
            // UnitPrice, while flag 0 yields null and moves straight on to pickupTime.
            override fun createFromParcel(source: Parcel): DeliveryDetail = DeliveryDetail(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() != 0, source.readInt().takeIf { it != 0 }?.let { UnitPrice.CREATOR.createFromParcel(source) }, source.readString())
            override fun newArray(size: Int): Array<DeliveryDetail?> = arrayOfNulls<DeliveryDetail?>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.deliveryAddress)
        out.writeString(this.latitude)
        out.writeString(this.longitude)
        out.writeString(this.deliveryBaseDetails)
        out.writeString(this.deliveryAddressLabel)
        out.writeString(this.deliveryPartnerId)
        out.writeString(this.deliveryNote)
        // The boolean is stored as 1 or 0, matching the != 0 test on read.
        out.writeInt(if (this.isDeliveryOrder) 1 else 0)
        // Presence flag precedes the optional price
        if (this.price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.price?.writeToParcel(out, flags)
        }
        out.writeString(this.pickupTime)
    }
}
