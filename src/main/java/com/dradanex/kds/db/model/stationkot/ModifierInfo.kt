/*
 * Describes a modifier with its owning itemId, an optional name and translation, and a quantity,
 * and carries it through Android Parcels. writeToParcel and the Parcel constructor mirror each
 * other field for field. An int presence flag comes before the nested translation, so a null
 * translation adds only that int. Identity rests on id alone, so modifiers sharing an id collapse
 * into one entry in sets and map keys.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable

data class ModifierInfo(
    var id: String,
    var itemId: String,
    val name: String? = null,
    val nameTranslation: ModifierNameTranslation? = null,
    var quantity: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        itemId = parcel.readString()!!,
        name = parcel.readString(),
        // An int flag precedes the optional translation
        nameTranslation = parcel.readInt().let {
            // A flag of 1 means the translation's own fields follow, so its creator reads them
            // from the current parcel position.
            if (it == 0) null else ModifierNameTranslation.CREATOR.createFromParcel(parcel)
        },
        quantity = parcel.readInt()
    )

    override fun hashCode(): Int {
        // Matches equals, which compares only id. For example, {id=a, quantity=1} and {id=a,
        // quantity=3} hash the same and compare equal.
        return id.hashCode()
    }

    override fun toString(): String {
        return "ModifierInfo{" +
                "id='" + id + '\''.toString() +
                ", itemId='" + itemId + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", nameTranslation='" + nameTranslation + '\''.toString() +
                ", quantity=" + quantity +
                '}'.toString()
    }

    // Modifiers are considered equal when their ids match
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return if (other !is ModifierInfo) {
            false
        } else {
            id == other.id
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(itemId)
        parcel.writeString(name)
        if (nameTranslation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Delegates so the translation writes its fields inline, right after the flag.
            nameTranslation.writeToParcel(parcel, flags)
        }
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModifierInfo> {
        override fun createFromParcel(parcel: Parcel): ModifierInfo {
            return ModifierInfo(parcel)
        }

        override fun newArray(size: Int): Array<ModifierInfo?> {
            return arrayOfNulls(size)
        }
    }
}
