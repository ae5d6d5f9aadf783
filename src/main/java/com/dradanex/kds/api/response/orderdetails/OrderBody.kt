/*
 * Carries an order's identifiers, money, tax and receipt details and moves them between Android
 * components as a Parcelable. writeToParcel writes the properties one after another in constructor
 * order. The nested Creator reads them back in exactly that sequence and passes them positionally
 * to the constructor, so the two methods together define one wire format. Nullable nested objects
 * and lists are preceded by an int presence flag, and lists also by their size. Strings and the
 * tax id list rely on Parcel's own null encoding. Android finds the reader through the static
 * CREATOR field.
 */
package com.dradanex.kds.api.response.orderdetails

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.dradanex.kds.api.response.printer.customization.FooterConfiguration
import com.dradanex.kds.db.model.stationkot.ScheduledInfo
import com.dradanex.kds.db.model.stationkot.SourceInfo

import com.google.gson.annotations.SerializedName
/**
 * Every property is nullable or defaulted, so an instance can be built from partial JSON. Gson
 * maps scheduledOrder by the explicit key "scheduledOrder", and the field: target puts that
 * annotation on the backing field Gson reads. The var properties can be reassigned after
 * construction, and writeToParcel serializes their values at the time it is called. Adding,
 * removing or reordering a property means changing writeToParcel and createFromParcel at the same
 * position.
 */
data class OrderBody(
    val foodAggragetorId: String? = null,
    val externalId: String? = null,
    var internalId: String? = null,
    val cityId: String? = null,
    var partnerId: String? = null,
    val restaurantId: String? = null,
    var brandName: String? = null,
    var kitchenId: String? = null,
    var kitchenName: String? = null,
    val menuCardId: String? = null,
    val price: Double = 0.0,
    var comment: String? = null,
    val startedChefId: String? = null,
    val startedStationId: String? = null,
    val modifiedAt: String? = null,
    var status: String? = null,
    val customerDetails: CustomerDetails? = null,
    var source: SourceInfo? = null,
    val deliveryDetails: DeliveryDetail? = null,
    val paymentDetails: PaymentDetails? = null,
    var menuDetails: List<MenuDetail>? = null,
    val taxIdList: List<String>? = null,
    val sequenceDetails: SequenceDetails? = null,
    val trnDetails: TRNDetails? = null,
    var sequenceNumber: String? = null,
    var creditNoteNumber: String? = null,
    var trn: String? = null,
    var vatId: String? = null,
    val deliveryModeType: String? = null,
    val deliveryModeDisplayName: String? = null,
    val companyDetails: CompanyDetails? = null,
    val arabicEnabled: Boolean? = null,
    var footer: FooterConfiguration? = null,
    val fieldDisplayOverrides: List<FieldDisplayOverride>? = null,
    var orderTaxes: List<OrderTax>? = null,
    var zatcaEReceiptPayload: ZatcaEReceipt? = null,
    var zatcaQrEncoded: String? = null,
    val displayParameters: DisplayParameter? = null,
    @field:SerializedName("scheduledOrder")
    val scheduledOrder: ScheduledInfo? = null,
    val orderTypeDisplayName: String? = null,
    val receiptLocale: String? = null,
    val paymentDisplayName: TranslatedText? = null,
    val cancellationReason: CancellationReason? = null
): Parcelable {
    // Hand-written creator that decodes the format produced by writeToParcel.
    class Creator : Parcelable.Creator<OrderBody> {
        override fun createFromParcel(parcel: Parcel): OrderBody {
            // Each argument is evaluated left to right and consumes bytes from the parcel, so each
            // read must line up with its matching write. For example, if one string read is
            // dropped, price would be decoded from the next field's bytes and every later value
            // would shift.
            return OrderBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CustomerDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SourceInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DeliveryDetail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PaymentDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else mutableListOf<MenuDetail>().apply {
                    // Runs only after a presence flag of 1, and the int read here is the element
                    // count. For two menu items the stream holds 1, 2 and then two item payloads.
                    // An empty list is written as 1, 0 and comes back as an empty list rather than
                    // null.
                    repeat(parcel.readInt()) {
                        add(MenuDetail.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else SequenceDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TRNDetails.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CompanyDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<FooterConfiguration>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else mutableListOf<FieldDisplayOverride>().apply {
                    // Uses the same flag, count and elements layout as menuDetails, so a null list
                    // round-trips as null and an empty list as empty.
                    repeat(parcel.readInt()) {
                        add(FieldDisplayOverride.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else mutableListOf<OrderTax>().apply {
                    // The tax list is decoded the same way: a flag of 0 yields null, otherwise a
                    // count followed by that many OrderTax payloads.
                    repeat(parcel.readInt()) {
                        add(OrderTax.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ZatcaEReceipt.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DisplayParameter.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ScheduledInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TranslatedText.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CancellationReason.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Used by Android to allocate typed arrays when it unparcels arrays of this type. The
         * slots start out null.
         */
        override fun newArray(size: Int): Array<OrderBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderBody> = Creator()
    }
    // Returns 0, so no special content flags are reported for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Strings are written with writeString, which records null itself, so they need no presence
    // flag. price is a non-null Double and is written as a raw double.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(foodAggragetorId)
        out.writeString(externalId)
        out.writeString(internalId)
        out.writeString(cityId)
        out.writeString(partnerId)
        out.writeString(restaurantId)
        out.writeString(brandName)
        out.writeString(kitchenId)
        out.writeString(kitchenName)
        out.writeString(menuCardId)
        out.writeDouble(price)
        out.writeString(comment)
        out.writeString(startedChefId)
        out.writeString(startedStationId)
        out.writeString(modifiedAt)
        out.writeString(status)
        if (customerDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            customerDetails.writeToParcel(out, flags)
        }
        // source is a var, so Kotlin cannot smart-cast it after the null check, and the !! is
        // required. The val properties such as customerDetails smart-cast without it.
        if (source == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            source!!.writeToParcel(out, flags)
        }
        if (deliveryDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deliveryDetails.writeToParcel(out, flags)
        }
        if (paymentDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            paymentDetails.writeToParcel(out, flags)
        }
        // The null branch writes a single 0. The else branch writes 1, the size, and then each
        // element, matching the repeat loop in createFromParcel.
        if (menuDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(menuDetails!!.size)
            for (detail in menuDetails!!) {
                detail.writeToParcel(out, flags)
            }
        }
        // Uses Parcel's built-in string-list encoding, which marks null on its own. The reader
        // therefore uses createStringArrayList with no separate presence flag.
        out.writeStringList(taxIdList)
        if (sequenceDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sequenceDetails.writeToParcel(out, flags)
        }
        if (trnDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trnDetails.writeToParcel(out, flags)
        }
        out.writeString(sequenceNumber)
        out.writeString(creditNoteNumber)
        out.writeString(trn)
        out.writeString(vatId)
        out.writeString(deliveryModeType)
        out.writeString(deliveryModeDisplayName)
        if (companyDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            companyDetails.writeToParcel(out, flags)
        }
        // Nullable Boolean uses two ints: null becomes 0, false becomes 1, 0, and true becomes 1,
        // 1. The reader checks the first int, then treats any nonzero second int as true.
        if (arabicEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (arabicEnabled) 1 else 0)
        }
        // footer's reader obtains the creator through kotlinx.parcelize's parcelableCreator,
        // unlike the other nested types, which use their own CREATOR fields.
        if (footer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            footer!!.writeToParcel(out, flags)
        }
        if (fieldDisplayOverrides == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fieldDisplayOverrides.size)
            for (override in fieldDisplayOverrides) {
                override.writeToParcel(out, flags)
            }
        }
        // orderTaxes and zatcaEReceiptPayload are vars, so the !! calls below follow the same
        // smart-cast rule as source.
        if (orderTaxes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderTaxes!!.size)
            for (tax in orderTaxes!!) {
                tax.writeToParcel(out, flags)
            }
        }
        if (zatcaEReceiptPayload == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            zatcaEReceiptPayload!!.writeToParcel(out, flags)
        }
        // zatcaQrEncoded is a plain string and sits between the receipt payload and
        // displayParameters in both read and write order.
        out.writeString(zatcaQrEncoded)
        if (displayParameters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            displayParameters.writeToParcel(out, flags)
        }
        if (scheduledOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            scheduledOrder.writeToParcel(out, flags)
        }
        out.writeString(orderTypeDisplayName)
        out.writeString(receiptLocale)
        if (paymentDisplayName == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            paymentDisplayName.writeToParcel(out, flags)
        }
        // This is the final field and matches the last constructor argument read in
        // createFromParcel. Any new field appended after it must be appended in both places.
        if (cancellationReason == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cancellationReason.writeToParcel(out, flags)
        }
    }
}
