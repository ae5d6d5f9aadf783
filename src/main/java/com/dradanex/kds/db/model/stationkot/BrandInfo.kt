/*
 * Carries a brand's id and optional name as a Parcelable value: writeToParcel writes id then name
 * as strings, and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable

data class BrandInfo(
        var id : String,
        var name : String? = null

): Parcelable {

        /**
         * A null name prints as the text null inside the quotes, e.g. BrandInfo{id='7',
         * name='null'}.
         */
        override fun toString(): String {
                return "BrandInfo{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        '}'
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(name)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<BrandInfo> {
                override fun createFromParcel(parcel: Parcel): BrandInfo {
                        // The !! relies on id being non-null when writeToParcel wrote it first.
                        return BrandInfo(
                                parcel.readString()!!,
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<BrandInfo?> {
                        return arrayOfNulls(size)
                }
        }

}
