/*
 * Holds a kitchen's id and name, parcels them as two strings in that order, and converts them to
 * the login credentials model.
 */
package com.dradanex.kds.api.response

import android.os.Parcel
import android.os.Parcelable
import app.activation.LoginCredentials

data class KitchenResponse(
    val id: String? = null,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    /**
     * Passes id then name positionally, so null values are passed on as null.
     */
    fun toUiModel(): LoginCredentials = LoginCredentials(id, name)

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<KitchenResponse> {
        /**
         * Reads must stay in write order, id before name.
         */
        override fun createFromParcel(parcel: Parcel) = KitchenResponse(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<KitchenResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KitchenResponse> = Creator()
    }
}
