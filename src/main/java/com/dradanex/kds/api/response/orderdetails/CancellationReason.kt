/*
 * Carries a cancellation reason text and an optional code across Android Parcels. writeToParcel
 * and CREATOR handle the fields in one fixed order, so they must be changed together.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class CancellationReason(
    val reason: TranslatedText,
    val reasonCode: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationReason> = object : Parcelable.Creator<CancellationReason> {
            override fun createFromParcel(source: Parcel): CancellationReason = CancellationReason(TranslatedText.CREATOR.createFromParcel(source), source.readString())
            override fun newArray(size: Int): Array<CancellationReason?> = arrayOfNulls<CancellationReason?>(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested text writes itself first, so createFromParcel has to rebuild it before it
        // reads the code string, which may be null.
        this.reason.writeToParcel(out, flags)
        out.writeString(this.reasonCode)
    }
}
