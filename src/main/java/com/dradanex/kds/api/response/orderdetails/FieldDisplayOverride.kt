/*
 * Pairs a field name with an OverrideType and parcels both as strings, in the order name first,
 * then the enum constant's name.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class FieldDisplayOverride(
    val fullyQualifiedFieldName: String,
    val overrideType: OverrideType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullyQualifiedFieldName)
        // The enum travels as its name, and valueOf on the reading side throws
        // IllegalArgumentException if the string matches no constant.
        parcel.writeString(overrideType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FieldDisplayOverride> {
        override fun createFromParcel(parcel: Parcel): FieldDisplayOverride {
            return FieldDisplayOverride(
                parcel.readString()!!,
                OverrideType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FieldDisplayOverride?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldDisplayOverride> = Creator()
    }
}
