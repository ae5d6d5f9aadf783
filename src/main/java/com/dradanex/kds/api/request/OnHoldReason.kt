/*
 * Parcelable on-hold reason made of a type, an optional list of missing ingredients and optional
 * free text. writeToParcel and createFromParcel must keep the same field order (type, then the
 * list, then the text), or reads will misalign.
 */
package com.dradanex.kds.api.request

import android.os.Parcel
import android.os.Parcelable

data class OnHoldReason(val type: String, var missingIngredients: List<String>? = null, var otherReasonText: String? = null) : Parcelable {
    class Creator : Parcelable.Creator<OnHoldReason> {
        override fun createFromParcel(parcel: Parcel): OnHoldReason {
            // The readString()!! throws if the type was written as null. A null ingredient list is
            // written as a null marker and read back as null.
            return OnHoldReason(
                type = parcel.readString()!!,
                missingIngredients = parcel.createStringArrayList(),
                otherReasonText = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnHoldReason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnHoldReason> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeStringList(missingIngredients)
        out.writeString(otherReasonText)
    }
}
