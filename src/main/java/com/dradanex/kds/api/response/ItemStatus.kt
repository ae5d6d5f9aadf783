/*
 * Parcelable status record for one kotEntityId, holding an optional status and a list of Error
 * entries. The list is flattened as a count followed by each Error written inline through
 * Error.writeToParcel. Creator rebuilds the list by reading that count and calling Error.CREATOR
 * that many times; an empty list writes only a count of 0.
 */
package com.dradanex.kds.api.response

import android.os.Parcel
import android.os.Parcelable

data class ItemStatus(
    var kotEntityId: String,
    var status: String? = null,
    var errors: List<Error>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(kotEntityId)
        out.writeString(status)
        out.writeInt(errors.size)
        for (error in errors) {
            error.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ItemStatus> {
        override fun createFromParcel(parcel: Parcel): ItemStatus {
            // The !! throws if the parcel holds null here; writeToParcel never writes null because
            // kotEntityId is non-null.
            val kotEntityId = parcel.readString()!!
            val status = parcel.readString()
            val errorSize = parcel.readInt()
            val errors = ArrayList<Error>(errorSize)
            for (i in 0 until errorSize) {
                errors.add(Error.CREATOR.createFromParcel(parcel))
            }
            return ItemStatus(kotEntityId, status, errors)
        }

        override fun newArray(size: Int): Array<ItemStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemStatus> = Creator()
    }
}
