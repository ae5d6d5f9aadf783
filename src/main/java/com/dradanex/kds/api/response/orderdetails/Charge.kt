/*
 * Holds one charge's type, amount, discount, tax and display text, and flattens them into a
 * Parcel. createFromParcel reads the five values back in the order writeToParcel writes them.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class Charge(
    val type: String,
    val amount: Double,
    val discount: Double,
    val tax: Double,
    val displayName: TranslatedText
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Charge> = object : Parcelable.Creator<Charge> {
            // The three readDouble calls match amount, discount and tax by position only, and the
            // !! on type throws if the string read back is null.
            override fun createFromParcel(source: Parcel): Charge = Charge(source.readString()!!, source.readDouble(), source.readDouble(), source.readDouble(), TranslatedText.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<Charge?> = arrayOfNulls<Charge?>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.type)
        out.writeDouble(this.amount)
        out.writeDouble(this.discount)
        out.writeDouble(this.tax)
        this.displayName.writeToParcel(out, flags)
    }

}
