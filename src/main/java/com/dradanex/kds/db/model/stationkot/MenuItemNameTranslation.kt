/*
 * Pairs a text with its list of Translation objects and copies both to and from a Parcel. The text
 * is written first, then the list size, then each translation, and the Parcel constructor reads
 * them back in that order.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable

data class MenuItemNameTranslation(
    val text: String,
    val translations: List<Translation>
) : Parcelable {
    /**
     * MutableList calls its lambda once for each index in order, so each Translation reads the
     * next bytes. A null text throws at the !!.
     */
    constructor(p: Parcel) : this(
        p.readString()!!,
        MutableList(p.readInt()) {
            Translation.CREATOR.createFromParcel(p)
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        // The size must come before the elements so the reader knows how many translations to
        // create.
        out.writeInt(translations.size)
        translations.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuItemNameTranslation> {
        override fun createFromParcel(p: Parcel): MenuItemNameTranslation = MenuItemNameTranslation(p)
        override fun newArray(size: Int): Array<MenuItemNameTranslation?> = arrayOfNulls(size)
    }
}
