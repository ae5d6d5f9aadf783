/*
 * Authentication record that Android can pass between components inside a Parcel. writeToParcel
 * writes the five fields in a fixed order, and the Parcel constructor reads them back in that same
 * order, so both must change together.
 */
package com.dradanex.kds.db.model.authetication

import android.os.Parcel
import android.os.Parcelable

data class Authentication(
    var id: String,
    val password: String? = null,
    val kdsDeviceInternalId: String? = null,
    val stationId: String? = null,
    val status: Boolean
) : Parcelable {
    /**
     * The !! throws if the parcel's first string is null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(password)
        writeString(kdsDeviceInternalId)
        writeString(stationId)
        // The Boolean goes out as 1 or 0, and the constructor reads any nonzero Int as true.
        writeInt((if (status) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Authentication> = object : Parcelable.Creator<Authentication> {
            override fun createFromParcel(source: Parcel): Authentication = Authentication(source)
            override fun newArray(size: Int): Array<Authentication?> = arrayOfNulls(size)
        }
    }
}
