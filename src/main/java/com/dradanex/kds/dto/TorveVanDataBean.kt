/*
 * Holds a Kot with UI state for it (two texts, int visibility, background and drawable values, and
 * two enabled flags) and moves it through an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel are a matched pair, writing and reading the fields in one fixed order.
 */
package com.dradanex.kds.dto

import android.os.Parcel
import android.os.Parcelable
import com.dradanex.kds.db.model.stationkot.Kot

data class TorveVanDataBean(
    var kot: Kot,
    var mainButtonText: String?,
    var onHoldMessage: String?,
    var secondaryButtonVisibility: Int,
    var mainButtonBackground: Int,
    var secondaryButtonBackground: Int,
    var isMainButtonEnabled: Boolean,
    var isSecondaryButtonEnabled: Boolean,
    var headerDrawable: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Kot is written inline with no length marker, so Kot.CREATOR must consume exactly
        // what Kot writes or every later field is misread.
        kot.writeToParcel(parcel, flags)
        parcel.writeString(mainButtonText)
        parcel.writeString(onHoldMessage)
        parcel.writeInt(secondaryButtonVisibility)
        parcel.writeInt(mainButtonBackground)
        parcel.writeInt(secondaryButtonBackground)
        // Booleans travel as ints: true writes 1 and false writes 0.
        parcel.writeInt(if (isMainButtonEnabled) 1 else 0)
        parcel.writeInt(if (isSecondaryButtonEnabled)1 else 0)
        parcel.writeInt(headerDrawable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TorveVanDataBean> {
            override fun createFromParcel(parcel: Parcel): TorveVanDataBean {
                return TorveVanDataBean(
                    Kot.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TorveVanDataBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
