/*
 * Holds one ordered menu item, with name translations, quantity, optional unit price, modifiers
 * and a comment, and parcels it for passing between Android components. writeToParcel emits the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order. Each
 * nullable nested value is preceded by a presence Int, so the reader knows whether to read it.
 * UnitPrice and Modifier write and read their own data inside this same stream.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MenuDetail(
    var internalId: String? = null,
    @SerializedName("nameTranslationIfo")
    var translationData: HashMap<String, String>? = null,
    var name: String? = null,
    var details: String? = null,
    var qty: Int = 0,
    var price: UnitPrice? = null,
    var modifierDetails: List<Modifier>? = null,
    var comment: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(internalId)
        // The layout is 0 for null, or 1, then the entry count, then each key and value in
        // iteration order. For example, two entries give 1, 2, k1, v1, k2, v2.
        translationData.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { (k, v) ->
                    parcel.writeString(k)
                    parcel.writeString(v)
                }
            }
        }
        parcel.writeString(name)
        parcel.writeString(details)
        parcel.writeInt(qty)
        // The flag is written even when price is null, so the reader always finds an Int here
        // before deciding whether to read a UnitPrice.
        parcel.writeInt(if (price == null) 0 else 1)
        price?.writeToParcel(parcel, flags)
        modifierDetails.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MenuDetail> {
        override fun createFromParcel(parcel: Parcel): MenuDetail {
            val internalId = parcel.readString()
            // Each nullable collection is preceded by a presence flag, then its size.
            val translationData = parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    // The size is also used as the initial capacity, and the loop reads exactly
                    // that many key-value pairs, matching the count written.
                    val size = parcel.readInt()
                    @Suppress("UNCHECKED_CAST")
                    (HashMap<String?, String?>(size).apply {
                        repeat(size) {
                            put(
                                parcel.readString(),
                                parcel.readString()
                            )
                        }
                    } as HashMap<String, String>)
                }
            }
            val name = parcel.readString()
            val details = parcel.readString()
            val qty = parcel.readInt()
            val price = parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    UnitPrice.CREATOR.createFromParcel(parcel)
                }
            }
            val modifierDetails = parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // MutableList runs the initializer once per index in order, so the Modifiers
                    // are read sequentially from the stream.
                    MutableList(size) {
                        Modifier.CREATOR.createFromParcel(parcel)
                    }
                }
            }
            val comment = parcel.readString()
            return MenuDetail(internalId, translationData, name, details, qty, price, modifierDetails, comment)
        }

        override fun newArray(size: Int): Array<MenuDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuDetail> = Creator()
    }
}
