/*
 * Holds three optional strings, kotId, orderId and mode, and passes them through an Android Parcel
 * with a hand-written Parcelable; writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.dradanex.kds.dto

import android.os.Parcel
import android.os.Parcelable

data class DeliverBean(
        var kotId: String? = null,
        var orderId: String? = null,
        var mode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kotId)
        parcel.writeString(orderId)
        parcel.writeString(mode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliverBean> {
            override fun createFromParcel(parcel: Parcel): DeliverBean {
                // Reads follow the write order kotId, orderId, mode, and a null written by
                // writeString reads back as null.
                return DeliverBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeliverBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
