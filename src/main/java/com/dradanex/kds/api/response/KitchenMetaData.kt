/*
 * Carries a kitchen's id, name and optional metadata across an Android Parcel. Writing and reading
 * must follow the same order: id, name, an int flag, then the metadata's own fields only when the
 * flag is 1.
 */
package com.dradanex.kds.api.response

import android.os.Parcel
import android.os.Parcelable
import com.dradanex.kds.db.model.stationkot.MetaData

data class KitchenMetaData(
    var kitchenId: String? = null,
    var kitchenName: String? = null,
    var metaData: MetaData? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kitchenId)
        parcel.writeString(kitchenName)
        // A presence flag precedes the optional metadata
        val metaData = this.metaData
        // The mutable property is copied to a local so the null check smart-casts; a null value
        // leaves just a 0 after the two strings.
        if (metaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metaData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KitchenMetaData> {
        override fun createFromParcel(parcel: Parcel): KitchenMetaData {
            // Any flag other than 0 counts as present, so the metadata creator reads straight
            // after the flag.
            return KitchenMetaData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MetaData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<KitchenMetaData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KitchenMetaData> = Creator()
    }

}
