/*
 * Holds an order's payment data and carries it across Android Parcels. writeToParcel writes the
 * five strings in field order, then the price details, then the charge list.
 * Creator.createFromParcel reads them back in exactly the same order, so the two methods must
 * change together. Nested UnitPrice and Charge values are handled by their own writeToParcel and
 * CREATOR.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable

data class PaymentDetails(
    var paymentToken: String? = null,
    var paymentMerchantRef: String? = null,
    var paymentCurrency: String? = null,
    var paymentMethod: String? = null,
    var paymentStatus: String? = null,
    var priceDetails: UnitPrice? = null,
    var charges: List<Charge>? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentDetails> {
        override fun createFromParcel(source: Parcel): PaymentDetails {
            val paymentToken = source.readString()
            val paymentMerchantRef = source.readString()
            val paymentCurrency = source.readString()
            val paymentMethod = source.readString()
            val paymentStatus = source.readString()
            // A 0/1 flag precedes each nullable value
            val priceDetails = if (source.readInt() == 0) null else UnitPrice.CREATOR.createFromParcel(source)
            var charges: ArrayList<Charge>? = null
            // Any nonzero flag means the list is present. The count follows, then that many Charge
            // records; for example, flag 1 and size 2 are followed by two charges.
            if (source.readInt() != 0) {
                val size = source.readInt()
                charges = ArrayList(size)
                var index = 0
                while (index != size) {
                    charges.add(Charge.CREATOR.createFromParcel(source))
                    index++
                }
            }
            return PaymentDetails(
                paymentToken,
                paymentMerchantRef,
                paymentCurrency,
                paymentMethod,
                paymentStatus,
                priceDetails,
                charges
            )
        }

        override fun newArray(size: Int): Array<PaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentToken)
        dest.writeString(paymentMerchantRef)
        dest.writeString(paymentCurrency)
        dest.writeString(paymentMethod)
        dest.writeString(paymentStatus)
        // The property is copied into a local because it is a mutable var, and the null check only
        // allows a smart cast on the local.
        val priceDetails = this.priceDetails
        if (priceDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            priceDetails.writeToParcel(dest, flags)
        }
        val charges = this.charges
        if (charges == null) {
            dest.writeInt(0)
        } else {
            // A present but empty list is written as 1 then 0, and it is read back as an empty
            // list, not null.
            dest.writeInt(1)
            dest.writeInt(charges.size)
            for (charge in charges) {
                charge.writeToParcel(dest, flags)
            }
        }
    }
}
