/*
 * Holds one optional translated string, which Gson fills from the "ar-ae" JSON key through
 * @SerializedName, and passes it through a Parcel as a single nullable string.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TranslationInfo(
    @SerializedName("ar-ae")
    var arAe: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TranslationInfo> = Creator()
    }

    class Creator : Parcelable.Creator<TranslationInfo> {
        override fun createFromParcel(source: Parcel): TranslationInfo {
            return TranslationInfo(
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<TranslationInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value written, so createFromParcel reads exactly one string, and null
        // is carried as is.
        dest.writeString(arAe)
    }
}
