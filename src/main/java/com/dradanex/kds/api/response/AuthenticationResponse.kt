/*
 * Response model that can travel through an Android Parcel. writeToParcel writes each field in a
 * fixed order, and the nested Creator reads them back in exactly that order. Nullable strings go
 * through writeString and readString. Booleans become 1 or 0 ints. The optional KitchenMetaData is
 * preceded by a presence flag. CREATOR exposes the Creator under the static field name that the
 * Parcelable contract looks up.
 */
package com.dradanex.kds.api.response

import android.os.Parcel
import android.os.Parcelable

data class AuthenticationResponse(
    var kdsDeviceInternalId: String? = null,
    var activationTimeStamp: String? = null,
    var offlinePeriodInMins: String? = null,
    var onlineTimeStamp: String? = null,
    var activated: Boolean,
    var isPoolingStarted: Boolean,
    var kitchenMetaData: KitchenMetaData? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in Creator.createFromParcel; changing either side
     * alone shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(kdsDeviceInternalId)
        out.writeString(activationTimeStamp)
        out.writeString(offlinePeriodInMins)
        out.writeString(onlineTimeStamp)
        // Booleans are stored as 1 or 0 and read back as true for any nonzero int.
        out.writeInt(if (activated) 1 else 0)
        out.writeInt(if (isPoolingStarted) 1 else 0)
        if (kitchenMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            kitchenMetaData?.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<AuthenticationResponse> {
        override fun createFromParcel(parcel: Parcel): AuthenticationResponse {
            return AuthenticationResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                // a leading 0 marks a missing KitchenMetaData
                if (parcel.readInt() == 0) null else KitchenMetaData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AuthenticationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticationResponse> = Creator()
    }
}
