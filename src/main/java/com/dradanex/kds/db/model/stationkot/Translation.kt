/*
 * Pairs a locale string with its text and moves both through a Parcel. The text is written after
 * the locale, and Creator reads them back in the same order.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Translation(
    val locale: String,
    val text: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(locale)
        out.writeString(text)
    }


    class Creator : Parcelable.Creator<Translation> {
        override fun createFromParcel(parcel: Parcel): Translation {
            return Translation(
                locale = parcel.readString()!!,
                text = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Translation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Translation> = Creator()
    }

}
