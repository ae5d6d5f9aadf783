/*
 * Parcelable carrier for one error entry made of four nullable strings. writeToParcel and
 * Creator.createFromParcel must agree on the order kotEntityId, entityType, changeType,
 * errorMessage. ItemStatus writes and reads these entries inline through the same pair.
 */
package com.dradanex.kds.api.response

import android.os.Parcel
import android.os.Parcelable

data class Error(
    var kotEntityId: String? = null,
    var entityType: String? = null,
    var changeType: String? = null,
    var errorMessage: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(kotEntityId)
        out.writeString(entityType)
        out.writeString(changeType)
        out.writeString(errorMessage)
    }

    class Creator : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error {
            // The arguments are read by position, so their order must mirror writeToParcel.
            return Error(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Error?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = Creator()
    }
}
