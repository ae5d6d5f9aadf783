/*
 * Holds one order item's modifier as deserialized from the order-details response, with the JSON
 * key "modifierDisplayNameTranslationInfo" mapped onto translationData, and flattens it to and
 * from an Android Parcel. writeToParcel emits fields in a fixed order, and
 * Creator.createFromParcel reads them back in the same order. Each nullable nested object or map
 * is preceded by an int flag so the reader knows whether to expect it. The two methods must be
 * changed together, since any mismatch shifts every later read.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class Modifier(
    var id: Int = 0,
    var qty: Int = 0,
    var modifierQty: Int = 0,
    var modifierId: String? = null,
    var displayName: String? = null,
    var currencyId: String? = null,
    var status: String? = null,
    var isActive: Boolean = false,
    var currencyCode: String? = null,
    var recipeId: String? = null,
    var recipeName: String? = null,
    var modifierGroupName: String? = null,
    var modifierGroupNameTranslationInfo: TranslationInfo? = null,
    @field:SerializedName("modifierDisplayNameTranslationInfo")
    var translationData: HashMap<String, String>? = null,
    var categoryId: String? = null,
    var price: UnitPrice? = null
) : Parcelable {
    /**
     * A parcel carries no field names, so this order is the whole contract with createFromParcel;
     * inserting or reordering a write without mirroring it corrupts every following field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(qty)
        parcel.writeInt(modifierQty)
        parcel.writeString(modifierId)
        parcel.writeString(displayName)
        parcel.writeString(currencyId)
        parcel.writeString(status)
        // Booleans travel as an int: 1 for true, 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(currencyCode)
        parcel.writeString(recipeId)
        parcel.writeString(recipeName)
        parcel.writeString(modifierGroupName)
        // The 0/1 presence flag separates null from a value; when it is 1, TranslationInfo writes
        // its own fields immediately after it.
        if (modifierGroupNameTranslationInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            modifierGroupNameTranslationInfo?.writeToParcel(parcel, flags)
        }
        // The map's layout is flag, entry count, then alternating key and value strings; for
        // example, {"en"="Cheese"} becomes 1, 1, "en", "Cheese".
        if (translationData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(translationData!!.size)
            for ((key, value) in translationData!!) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(categoryId)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Modifier> {
        override fun createFromParcel(parcel: Parcel): Modifier {
            val id = parcel.readInt()
            val qty = parcel.readInt()
            val modifierQty = parcel.readInt()
            val modifierId = parcel.readString()
            val displayName = parcel.readString()
            val currencyId = parcel.readString()
            val status = parcel.readString()
            val isActive = parcel.readInt() != 0
            val currencyCode = parcel.readString()
            val recipeId = parcel.readString()
            val recipeName = parcel.readString()
            val modifierGroupName = parcel.readString()
            // A zero flag yields null; any other value hands the parcel to
            // TranslationInfo.CREATOR, which must consume exactly what its writeToParcel wrote.
            val modifierGroupNameTranslationInfo: TranslationInfo? = if (parcel.readInt() == 0) {
                null
            } else {
                TranslationInfo.CREATOR.createFromParcel(parcel)
            }
            val translationData: java.util.HashMap<String, String>? = if (parcel.readInt() == 0) {
                null
            } else {
                // The count written by the sender sizes the map and bounds the loop, so a count of
                // 0 gives an empty map rather than null.
                val size = parcel.readInt()
                val translationData = java.util.HashMap<String?, String?>(size)
                for (i in 0 until size) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    translationData[key] = value
                }
                // readString is typed nullable, so the map is built with nullable types; the cast
                // only relabels it and performs no per-entry check.
                @Suppress("UNCHECKED_CAST")
                (translationData as java.util.HashMap<String, String>)
            }
            val categoryId = parcel.readString()
            val price: UnitPrice? = if (parcel.readInt() == 0) {
                null
            } else {
                UnitPrice.CREATOR.createFromParcel(parcel)
            }
            // The arguments are positional and follow the constructor's declaration order, not
            // parcel order.
            return Modifier(
                id, qty, modifierQty, modifierId, displayName, currencyId, status, isActive, currencyCode,
                recipeId, recipeName, modifierGroupName, modifierGroupNameTranslationInfo, translationData, categoryId,
                price
            )
        }

        override fun newArray(size: Int): Array<Modifier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Modifier> = Creator()
    }
}
