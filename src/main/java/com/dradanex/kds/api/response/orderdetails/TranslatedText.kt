/*
 * Pairs a text with its list of Translation values for Parcel transfer. writeToParcel writes the
 * text, the list size and each Translation. createFromParcel rebuilds the list by reading that
 * many Translation records through Translation.CREATOR.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

import com.dradanex.kds.api.response.recipecard.Translation

data class TranslatedText(
    val text: String,
    val translations: List<Translation>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TranslatedText> = Creator()
    }

    class Creator : Parcelable.Creator<TranslatedText> {
        override fun createFromParcel(source: Parcel): TranslatedText {
            val text = source.readString()!!
            // Element count followed by the elements, without per-element flags
            val size = source.readInt()
            // The list is presized with the count; for example, a size of 3 reads three
            // Translation records before returning. An empty list round-trips as 0 with no records
            // after it.
            val translations = ArrayList<Translation>(size)
            var index = 0
            while (index != size) {
                translations.add(Translation.CREATOR.createFromParcel(source))
                index++
            }
            return TranslatedText(text, translations)
        }

        override fun newArray(size: Int): Array<TranslatedText?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // Because translations is non-null, no presence flag is written, unlike
        // PaymentDetails.charges.
        dest.writeInt(translations.size)
        for (translation in translations) {
            translation.writeToParcel(dest, flags)
        }
    }
}
