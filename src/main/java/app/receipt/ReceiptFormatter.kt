/*
 * Turns an order response into printer rows for sale and refund receipts: info lines, scheduling
 * lines, an item table with modifiers, discount codes and a column of totals. Each builder reads
 * the order and produces `PrintTableRow` or `PrintItem` lists for the caller to assemble, with no
 * state kept between calls beyond a lazily resolved application context. Every label is resolved
 * through `getLocalizedString` against the `Configuration` the caller passes. Every amount goes
 * through `formatCurrency`, keyed by the order's currency code. The two totals builders share
 * `findCharge`, `needsDeliveryCharge`, `findTranslation` and `buildSurchargeRow`, and skip their
 * tax section for kitchen ids in `excludedKitchenIds`.
 */
package app.receipt

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.Gravity
import androidx.annotation.StringRes
import app.printing.PrintCell
import app.printing.PrintItem
import app.printing.PrintTableRow
import app.util.DateFormatUtils
import com.dradanex.kds.KdsApplication
import com.dradanex.kds.R
import com.dradanex.kds.api.response.orderdetails.Charge
import com.dradanex.kds.api.response.orderdetails.MenuDetail
import com.dradanex.kds.api.response.orderdetails.OrderBody
import com.dradanex.kds.api.response.orderdetails.TranslatedText
import com.dradanex.kds.api.response.orderdetails.UnitPrice
import com.dradanex.kds.api.response.printer.customization.HeaderConfiguration
import orderutil.isSourceHidden
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Currency
import java.util.Locale
import java.util.TimeZone

/**
 * Formats order data into structured print rows (PrintTableRow/PrintItem) for receipt printing.
 */
object ReceiptFormatter {

    /**
     * The context is resolved on first use rather than when the object initialises, so the
     * application instance only has to exist by the time a label is first looked up.
     */
    private val contextLazy: Lazy<Context> = lazy { KdsApplication.appInstance.applicationContext }

    /**
     * Creates a text line print row item.
     */
    fun textLine(
        text: String,
        alignment: Int? = null,
        textSize: Float? = null,
        isBold: Boolean? = false,
        paddingConfig: receipt.PaddingConfig? = null
    ): List<PrintTableRow> {
        // Wraps the text in one single-cell row; when no padding is given, `defaultInsets()` is
        // used so plain lines share the spacing of the info rows.
        return listOf(
            PrintTableRow(
                listOf(
                    PrintCell(
                        text,
                        null,
                        alignment,
                        isBold,
                        paddingConfig ?: defaultInsets(),
                        textSize
                    )
                )
            )
        )
    }

    /**
     * Builds order/customer info rows (customer name, source, payment, TRN, etc.).
     */
    fun buildOrderInfoRows(
        headerConfig: HeaderConfiguration,
        locale: Configuration,
        isRefund: Boolean = false,
        hideTaxId: Boolean = false
    ): List<PrintTableRow>? {
        // Rows are appended in a fixed order: customer, source, delivery mode, payment, TRN, VAT
        // id, credit note, invoice, reason, company and country code; that order is the print
        // order.
        val rows = mutableListOf<PrintTableRow>()
        val orderData = headerConfig.order

        // Local helper that closes over `rows`: each call appends one non-bold, start-aligned
        // single-cell row, so the order of calls below sets the order of lines.
        fun text(
            data: String,
            alignment: Int? = Gravity.START,
            insets: receipt.PaddingConfig = defaultInsets()
        ) {
            rows.add(
                PrintTableRow(
                    listOf(
                        PrintCell(
                            data,
                            null,
                            alignment,
                            false,
                            insets,
                            null
                        )
                    )
                )
            )
        }

        // Computed once up front; it only decides whether the source display name is printed,
        // while the delivery address above it does not depend on it.
        val isSourceHidden = orderData.isSourceHidden()

        // Customer details
        if (orderData.customerDetails != null) {
            // Blank or whitespace-only names and numbers are skipped entirely; printed values are
            // trimmed so stray spaces from the response do not shift the label text.
            if (!orderData.customerDetails!!.customerName.isNullOrBlank()) {
                text("${getLocalizedString(R.string.receipt_text_customer_name, locale, null)} ${orderData.customerDetails!!.customerName!!.trim()}")
            }
            if (!orderData.customerDetails!!.mobileNumber.isNullOrBlank()) {
                text("${getLocalizedString(R.string.receipt_text_customer_mobile_no, locale, null)} ${orderData.customerDetails!!.mobileNumber!!.trim()}")
            }
            // The customer tax id needs all four conditions: not an `isKSALocation` receipt, not a
            // refund, not suppressed by `hideTaxId`, and a non-empty `taxId`. If any one fails, no
            // line is printed.
            if (!headerConfig.isKSALocation && !isRefund && !hideTaxId && orderData.customerDetails!!.taxProfile != null) {
                if (!orderData.customerDetails!!.taxProfile?.taxId.isNullOrEmpty()) {
                    text(getLocalizedString(R.string.receipt_text_customer_vatId, locale, orderData.customerDetails!!.taxProfile?.taxId))
                }
            }
        }

        // Source
        if (orderData.source != null) {
            // The delivery address is printed only when the source has an integration value other
            // than the one excluded name, and a delivery address exists; otherwise no address line
            // appears.
            if (orderData.source!!.integration != null && orderData.source?.integration != "Grub Waiter") {
                if (orderData.deliveryDetails != null && orderData.deliveryDetails!!.deliveryAddress != null) {
                    text("${getLocalizedString(R.string.receipt_text_customer_address, locale, null)} ${orderData.deliveryDetails!!.deliveryAddress!!.trim()}")
                }
            }

            // `isSourceHidden` comes from an order extension; when it is true the source name line
            // is left out even if a display name exists.
            if (!isSourceHidden) {
                if (orderData.source?.displayName.isNullOrEmpty().not()) {
                    text("${getLocalizedString(R.string.receipt_text_source, locale, null)} ${orderData.source!!.displayName!!.trim()}")
                }
            }
        }

        // Delivery mode
        if (orderData.deliveryModeType.isNullOrEmpty().not()) {
            // The check uses `deliveryModeType`, but the label is chosen from
            // `deliveryModeDisplayName`. A type that passes the check with a display name outside
            // the four mapped values still prints the label, followed by an empty value.
            if (orderData.deliveryModeType != "DINE_IN" && orderData.deliveryModeType != "NOT_SPECIFIED") {
                // Maps the trimmed display name to a localized label; for example, " Pick Up " is
                // trimmed to "Pick Up" and selects `order_type_pick_up`.
                val localizedDeliveryModeType = when (orderData.deliveryModeDisplayName?.trim()) {
                    "In House" -> getLocalizedString(R.string.delivery_mode_type_in_house, locale, null)
                    "Pick Up" -> getLocalizedString(R.string.order_type_pick_up, locale, null)
                    "Third Party" -> getLocalizedString(R.string.delivery_mode_type_third_party, locale, null)
                    "Food Aggregator" -> getLocalizedString(R.string.delivery_mode_type_food_aggregator, locale, null)
                    else -> {
                        ""
                    }
                }
                text("${getLocalizedString(R.string.receipt_text_delivery_mode, locale, null)} $localizedDeliveryModeType")
            }
        }

        // Payment
        if (orderData.paymentDisplayName != null) {
            // Picks the translation whose locale shares its first two letters with the
            // configuration's first language, so a translation tagged "ar-SA" matches language
            // "ar". Without a match it falls back to the untranslated `text`, and an empty result
            // prints no payment line.
            val matching: String = orderData.paymentDisplayName?.translations?.find {
                it.locale.substring(0, 2) == locale.locales.get(0).language.substring(0, 2)
            }?.text
                ?: orderData.paymentDisplayName?.text.orEmpty()

            if (matching.isNotEmpty()) {
                text("${getLocalizedString(R.string.receipt_text_payment, locale, null)} $matching")
            }
        }

        // TRN
        text(
            getLocalizedString(
                R.string.receipt_text_trn,
                locale,
                if (orderData.trnDetails?.trn != null && orderData.trnDetails?.trn != "default") {
                    // A real TRN is passed as the format argument of the TRN label; the literal
                    // "default" is treated like a missing value.
                    orderData.trnDetails?.trn
                } else {
                    // With no usable TRN, the localized not-available text becomes the format
                    // argument, so a TRN line is printed in every case.
                    getLocalizedString(R.string.receipt_text_not_available, locale, null)
                }
            )
        )

        // The seller VAT id line appears only for `isKSALocation` receipts with a non-empty
        // `vatId`, which is the opposite location rule from the customer tax id above.
        if (headerConfig.isKSALocation && !orderData.trnDetails?.vatId.isNullOrEmpty()) {
            text(
                getLocalizedString(
                    R.string.receipt_text_vatId,
                    locale,
                    orderData.trnDetails?.vatId
                )
            )
        }

        // Credit note no
        if (isRefund && orderData.sequenceDetails?.cancelSequence.isNullOrEmpty().not()) {
            // The credit note number comes from `cancelSequence` and is printed only on refunds,
            // before the invoice line.
            text(getLocalizedString(R.string.receipt_text_credit_note_no, locale, orderData.sequenceDetails?.cancelSequence))
        }

        // Invoice no
        if (orderData.sequenceDetails?.createSequence.isNullOrEmpty().not()) {
            // The same `createSequence` value is labelled as the original invoice number on
            // refunds and as the invoice number on sales.
            text(
                getLocalizedString(
                    if (isRefund) R.string.receipt_text_original_inv_no else R.string.receipt_text_inv_no,
                    locale,
                    orderData.sequenceDetails?.createSequence
                )
            )
        }

        // Reason
        if (isRefund) {
            // The reason uses `findTranslation`, which needs an exact locale match with the
            // configuration language, unlike the two-letter prefix match used for payment.
            val reason: String? = findTranslation(orderData.cancellationReason?.reason, locale.locales.get(0).language).orElse(null)
            text("${getLocalizedString(R.string.receipt_text_reason, locale, null)} $reason")
        }

        // Company info
        if (orderData.companyDetails?.companyName.isNullOrEmpty().not()) {
            text("${getLocalizedString(R.string.receipt_text_company_name, locale, null)} ${orderData.companyDetails?.companyName?.trim()}")
        }

        if (orderData.companyDetails?.companyAddress.isNullOrEmpty().not()) {
            text("${getLocalizedString(R.string.receipt_text_company_address, locale, null)} ${orderData.companyDetails?.companyAddress?.trim()}")
        }

        // `isKSALocation` receipts end with a fixed country code line after the company details.
        if (headerConfig.isKSALocation) {
            text("${getLocalizedString(R.string.receipt_text_country_code, locale, null)} ${"SA"}")
        }

        // Callers get null instead of an empty list when no line was produced.
        return if (rows.isEmpty()) null else rows
    }

    /**
     * Builds menu item rows (item header + menu details + modifier details).
     */
    fun buildMenuItemRows(
        menuDetails: List<MenuDetail>?,
        isReversed: Boolean,
        locale: Configuration
    ): List<PrintTableRow>? {
        // A null list yields null, while an empty list still yields a list holding just the column
        // header row.
        if (menuDetails == null) return null

        // Every row has four cells: name, quantity, unit price and line total. The header row,
        // item rows and modifier rows all keep that column layout.
        val rows = mutableListOf<PrintTableRow>()

        // Column headers
        rows.add(
            PrintTableRow(
                mutableListOf(
                    PrintCell(getLocalizedString(R.string.receipt_text_item, locale, null)).apply { alignment = Gravity.START },
                    PrintCell(getLocalizedString(R.string.receipt_text_qty, locale, null)),
                    PrintCell(getLocalizedString(R.string.receipt_text_unit_price, locale, null)),
                    PrintCell(getLocalizedString(R.string.receipt_text_price, locale, null)).apply {
                        alignment = Gravity.END
                        paddingConfig = receipt.PaddingConfig(0, 20, 0, 0)
                    }
                )
            )
        )

        // Each item row is followed directly by its own modifier rows, so modifiers print under
        // the item they belong to.
        for (menuDetail in menuDetails) {
            val cells = mutableListOf<PrintCell>()

            // Item name
            val nameText = menuDetail.name.orEmpty()
            // Non-English translations of the name go into the cell's secondary text; an empty
            // result from `translationsText` leaves the cell with the primary name only.
            val nameTranslations = translationsText(menuDetail.translationData)
            cells.add(
                PrintCell(nameText).apply {
                    if (!nameTranslations.isNullOrEmpty()) {
                        secondaryText = nameTranslations
                    }
                    alignment = Gravity.START
                    isBold = true
                }
            )

            // Quantity and unit price stay unsigned on reversed receipts; only the line total cell
            // is negated.
            cells.add(PrintCell(menuDetail.qty.toString()))
            // Price cells hold the formatted amount on one line and the currency code on the next.
            cells.add(
                PrintCell("${formatCurrency(menuDetail.price?.currencyCode, menuDetail.price?.unitPrice)}\n${menuDetail.price?.currencyCode}")
            )

            // Line total = unit price × quantity. For example, 12.5 × 2 = 25.0. A missing price
            // gives 0.0.
            var totalAmount = (menuDetail.price?.unitPrice?.times(menuDetail.qty.toDouble())) ?: 0.0
            // Only positive totals flip on a reversal, so 25.0 prints as -25.0 while 0.0 or an
            // already negative total is left as is.
            if (totalAmount > 0 && isReversed) {
                totalAmount *= -1
            }

            cells.add(
                PrintCell("${formatCurrency(menuDetail.price?.currencyCode, totalAmount)}\n${menuDetail.price?.currencyCode}").apply {
                    alignment = Gravity.END
                    isBold = true
                    paddingConfig = receipt.PaddingConfig(0, 20, 0, 0)
                }
            )

            rows.add(PrintTableRow(cells))

            // The parent quantity is captured so modifier totals can be scaled by how many of the
            // item were ordered.
            val selectedItems = menuDetail.modifierDetails
            val qty = menuDetail.qty

            // A null modifier list yields null and adds nothing; a non-null list yields one row
            // per modifier.
            val modifierRowList: MutableList<PrintTableRow>? = selectedItems?.let {
                val tempRows = mutableListOf<PrintTableRow>()

                for (item in it) {
                    val innerCells = mutableListOf<PrintCell>()

                    // Modifier names are not bold, unlike item names, and are indented on one side
                    // so they read as children of the item above.
                    val modifierName = item.displayName.orEmpty()
                    val modifierTranslations = translationsText(item.translationData)

                    innerCells.add(
                        PrintCell(modifierName).apply {
                            if (!modifierTranslations.isNullOrEmpty()) {
                                secondaryText = modifierTranslations
                            }
                            alignment = Gravity.START
                            paddingConfig = receipt.PaddingConfig(20, 0, 0, 0)
                        }
                    )

                    innerCells.add(PrintCell(item.qty.toString()))
                    innerCells.add(
                        PrintCell("${formatCurrency(item.price?.currencyCode, item.price?.unitPrice)}\n${item.price?.currencyCode}")
                    )

                    // Modifier total = modifier unit price × modifier qty × parent qty. For
                    // example, 1.5 × 2 × 3 = 9.0, which prints as -9.0 when reversed.
                    var modifierTotal = item.price?.unitPrice?.times(item.qty.toDouble())?.times(qty.toDouble()) ?: 0.0
                    if (modifierTotal > 0 && isReversed) {
                        modifierTotal *= -1
                    }

                    innerCells.add(
                        PrintCell("${formatCurrency(item.price?.currencyCode, modifierTotal)}\n${item.price?.currencyCode}").apply {
                            alignment = Gravity.END
                            paddingConfig = receipt.PaddingConfig(0, 20, 0, 0)
                        }
                    )

                    tempRows.add(PrintTableRow(innerCells))
                }
                tempRows
            }

            // Modifier rows are appended only when at least one was built.
            modifierRowList?.let {
                if (it.isNotEmpty()) rows.addAll(it)
            }
        }

        // Unlike the other row builders, this one returns a list even when only the header is
        // present.
        return rows
    }

    /**
     * Builds totals rows (subtotal, discount, delivery, service, surcharge, total, tax, etc.).
     */
    fun buildTotalsRows(orderData: OrderBody, locale: Configuration): List<PrintItem> {
        val paymentData = orderData.paymentDetails
        val deliveryModePrice = orderData.deliveryDetails
        val deliveryModeType = orderData.deliveryModeType

        // Only the language part of the receipt locale is kept, lowercased. For example, "AR-SA"
        // becomes "ar". A value without "-" is kept as given, with its case unchanged.
        var language = orderData.receiptLocale.orEmpty()
        if (language.contains("-")) {
            val parts = language.lowercase().split("-")
            language = parts[0]
        }

        // `arabicEnabled` must be set on the order; the `!!` throws a NullPointerException when it
        // is null.
        val arabicEnabled = orderData.arabicEnabled!!
        // The Arabic subtitle is suppressed when the receipt language is already "ar". Otherwise
        // it appears when Arabic is enabled or `ksaOnly` is true. For example, "en-US" with
        // `ksaOnly` true shows it.
        val shouldShowArabic = when {
            language == "ar" -> false
            arabicEnabled -> true
            orderData.displayParameters?.ksaOnly == true -> true
            else -> false
        }

        val totalsRows = mutableListOf<PrintItem>()

        // Only the DELIVERY_FEE lookup passes true, matching the rule in `findCharge` that just
        // that type counts as a delivery charge.
        val deliveryCharge = findCharge("DELIVERY_FEE", orderData, true)
        val serviceCharge = findCharge("SERVICE_FEE", orderData, false)
        val surcharge = findCharge("SURCHARGE", orderData, false)
        // `isKSALocation` here comes from `displayParameters.ksaOnly`, not from a header
        // configuration, and decides whether the total-due row is added.
        val isKSALocation = orderData.displayParameters?.ksaOnly ?: false

        // Subtotal
        totalsRows.add(
            PrintItem("").apply {
                primaryText = getLocalizedString(R.string.receipt_text_subtotal, locale, null)
                subtitle = if (shouldShowArabic) "المجموع الفرعي" else null
                // Every footer is written as "<currency code> <amount>" using the payment
                // currency, so the same code drives both the prefix and the number of decimals.
                footer = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, paymentData?.priceDetails?.unitPrice)}"
            }
        )

        // Discount
        totalsRows.add(
            PrintItem("").apply {
                primaryText = getLocalizedString(R.string.receipt_text_discount, locale, null)
                subtitle = if (shouldShowArabic) "خصم" else null
                footer = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, paymentData?.priceDetails?.discountAmount)}"
            }
        )

        // Delivery charge
        var deliveryAmount = formatCurrency(paymentData?.paymentCurrency, deliveryModePrice?.price?.totalPrice)
        // The fallback amount above comes from deliveryDetails.price.totalPrice and formats as
        // "null" when any of them is null; it is only printed in the delivery row. A matching
        // DELIVERY_FEE charge replaces that amount.
        if (deliveryCharge != null) {
            deliveryAmount = formatCurrency(paymentData?.paymentCurrency, deliveryCharge.amount)
        }
        // The footer is built before the `needsDeliveryCharge` check but is only used inside it.
        val deliveryFooter = "${paymentData?.paymentCurrency} $deliveryAmount"

        // Dine-in, pick-up and food-aggregator orders get no delivery row. An empty mode or any
        // other mode does, even when no charge or delivery price exists.
        if (needsDeliveryCharge(deliveryModeType)) {
            // The primary text is the charge name translated into the configuration language, and
            // the subtitle is its "ar" translation. Both are exact locale matches, and a null
            // `deliveryCharge` gives no translations.
            val englishText = findTranslation(deliveryCharge?.displayName, locale.locales.get(0).language).orElse(null)
            val arabicText = findTranslation(deliveryCharge?.displayName, "ar").orElse(null)

            totalsRows.add(
                PrintItem("").apply {
                    // If no translation matches, the generic localized delivery label is used, so
                    // the row always has a primary text.
                    primaryText = englishText ?: getLocalizedString(R.string.receipt_text_delivery_charge, locale, null)
                    // With Arabic on, a charge's own Arabic name takes priority over the fixed
                    // Arabic delivery text.
                    subtitle = if (shouldShowArabic) {
                        if (arabicText != null) arabicText else "رسوم التوصيل"
                    } else null
                    footer = deliveryFooter
                }
            )
        }

        // Service charge
        if (serviceCharge != null && serviceCharge.amount > 0.0) {
            // Service rows appear only for a positive SERVICE_FEE amount; a zero or missing charge
            // adds no row.
            val serviceFooter = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, serviceCharge.amount)}"
            val englishText = findTranslation(serviceCharge.displayName, locale.locales.get(0).language).orElse(null)
            val arabicText = findTranslation(serviceCharge.displayName, "ar").orElse(null)

            totalsRows.add(
                PrintItem("").apply {
                    primaryText = englishText ?: getLocalizedString(R.string.receipt_text_service_fee, locale, null)
                    subtitle = if (shouldShowArabic) {
                        if (arabicText != null) arabicText else "رسوم الخدمة"
                    } else null
                    footer = serviceFooter
                }
            )
        }

        // Surcharge
        if (surcharge != null && surcharge.amount > 0.0) {
            // A surcharge row is added only for a positive amount, and false keeps its sign
            // positive on a sale.
            totalsRows.add(
                buildSurchargeRow(
                    surcharge,
                    orderData.receiptLocale,
                    paymentData?.paymentCurrency,
                    surcharge.amount,
                    shouldShowArabic,
                    false,
                    locale
                )
            )
        }

        // Other charges
        val excludedChargeTypes = arrayOf("DELIVERY_FEE", "SERVICE_FEE", "SURCHARGE")
        // Remaining charges of any other type print in list order, one row per positive charge.
        paymentData?.charges?.forEach { charge ->
            if (charge.type !in excludedChargeTypes && charge.amount > 0.0) {
                val amountFooter = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, charge.amount)}"
                val englishText = findTranslation(charge.displayName, locale.locales.get(0).language).orElse(null)
                val arabicText = findTranslation(charge.displayName, "ar").orElse(null)

                // A remaining charge with no translation in the configuration language is dropped,
                // because these rows have no generic label to fall back on.
                if (englishText != null) {
                    totalsRows.add(
                        PrintItem("").apply {
                            primaryText = englishText
                            subtitle = if (shouldShowArabic) arabicText else null
                            footer = amountFooter
                        }
                    )
                }
            }
        }

        // Total
        totalsRows.add(
            PrintItem("").apply {
                primaryText = getLocalizedString(R.string.receipt_text_total, locale, null)
                subtitle = if (shouldShowArabic) "المجموع" else null
                footer = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, paymentData?.priceDetails?.totalPrice)}"
            }
        )

        // Tax amounts
        if (!excludedKitchenIds.contains(orderData.kitchenId)) {
            // This tax block runs only when the order's `kitchenId` is not in
            // `excludedKitchenIds`. Inside it, a taxable amount row is added only when the value
            // is present.
            if (paymentData?.priceDetails?.taxableAmount != null) {
                totalsRows.add(
                    PrintItem("").apply {
                        primaryText = getLocalizedString(R.string.receipt_text_taxable_amount, locale, null)
                        subtitle = if (shouldShowArabic) "المبلغ الخاضع للضريبة" else null
                        footer = "${paymentData?.paymentCurrency} ${paymentData?.priceDetails?.taxableAmount?.let { formatCurrency(paymentData?.paymentCurrency, it) }}"
                    }
                )
            }

            // With no per-tax breakdown, one tax row is printed with the percentage from
            // `taxPercentageText` as the label's format argument and `taxAmount` as the value.
            if (orderData.orderTaxes.isNullOrEmpty()) {
                totalsRows.add(
                    PrintItem("").apply {
                        primaryText = getLocalizedString(R.string.receipt_text_tax, locale, taxPercentageText(paymentData?.priceDetails))
                        subtitle = if (shouldShowArabic) "ضريبة" else null
                        footer = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, paymentData?.priceDetails?.taxAmount)}"
                    }
                )
            } else {
                // With a breakdown, each tax gets its own row labelled "name (rate%)", for example
                // "VAT (15.0%)" when the rate holds 15.0. These rows carry no Arabic subtitle.
                for (tax in orderData.orderTaxes!!) {
                    totalsRows.add(
                        PrintItem("").apply {
                            // Each breakdown row prints its own `tax.amount` instead of the summed
                            // `taxAmount`.
                            primaryText = "${tax.name} (${tax.rate}%)"
                            footer = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, tax.amount)}"
                        }
                    )
                }
            }
        }

        // Total due (KSA only)
        if (isKSALocation) {
            // Total due repeats `totalPrice` and is added on sales only when `ksaOnly` is true.
            totalsRows.add(
                PrintItem("").apply {
                    primaryText = getLocalizedString(R.string.receipt_text_total_due, locale, null)
                    subtitle = if (shouldShowArabic) "اجمالي المستحق" else null
                    footer = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, paymentData?.priceDetails?.totalPrice)}"
                }
            )
        }

        // Every totals row is underlined, including the tax rows, once the list is complete.
        for (row in totalsRows) {
            row.isUnderlined = true
        }
        return totalsRows
    }

    /**
     * Builds refund totals rows (negative amounts, reversed signs).
     */
    fun buildRefundTotalsRows(orderData: OrderBody, locale: Configuration): List<PrintItem> {
        // Mirrors `buildTotalsRows`, but the amounts are multiplied by -1, and the rows differ as
        // noted below.
        val paymentData = orderData.paymentDetails
        val deliveryModePrice = orderData.deliveryDetails
        val deliveryModeType = orderData.deliveryModeType

        var language = orderData.receiptLocale.orEmpty()
        if (language.contains("-")) {
            val parts = language.lowercase().split("-")
            language = parts[0]
        }

        val arabicEnabled = orderData.arabicEnabled!!
        val shouldShowArabic = when {
            language == "ar" -> false
            arabicEnabled -> true
            orderData.displayParameters?.ksaOnly == true -> true
            else -> false
        }

        val totalsRows = mutableListOf<PrintItem>()

        val deliveryCharge = findCharge("DELIVERY_FEE", orderData, true)
        val serviceCharge = findCharge("SERVICE_FEE", orderData, false)
        val surcharge = findCharge("SURCHARGE", orderData, false)

        // Subtotal (negative)
        totalsRows.add(
            PrintItem("").apply {
                primaryText = getLocalizedString(R.string.receipt_text_subtotal, locale, null)
                subtitle = if (shouldShowArabic) "المجموع الفرعي" else null
                // Subtotal is negated: a `unitPrice` of 40.0 prints as -40.00 in a two-decimal
                // currency.
                footer = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, paymentData?.priceDetails?.let { it.unitPrice * -1 })}"
            }
        )

        // Discount
        totalsRows.add(
            PrintItem("").apply {
                primaryText = getLocalizedString(R.string.receipt_text_discount, locale, null)
                subtitle = if (shouldShowArabic) "خصم" else null
                // The discount amount is printed as stored, without a sign change.
                footer = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, paymentData?.priceDetails?.discountAmount)}"
            }
        )

        // Delivery charge (negative)
        if (needsDeliveryCharge(deliveryModeType)) {
            // The refund delivery amount always comes from `deliveryDetails.price.totalPrice`,
            // negated; a DELIVERY_FEE charge supplies only the label here.
            val deliveryFooter = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, deliveryModePrice?.price?.totalPrice?.let { it * -1 })}"
            val englishText = findTranslation(deliveryCharge?.displayName, locale.locales[0].language).orElse(null)
            val arabicText = findTranslation(deliveryCharge?.displayName, "ar").orElse(null)

            totalsRows.add(
                PrintItem("").apply {
                    primaryText = englishText ?: getLocalizedString(R.string.receipt_text_delivery_charge, locale, null)
                    subtitle = if (shouldShowArabic) {
                        if (arabicText != null) arabicText else "رسوم التوصيل"
                    } else null
                    footer = deliveryFooter
                }
            )
        }

        // Service charge (negative)
        if (serviceCharge != null && serviceCharge.amount > 0.0) {
            // The service fee sign is flipped: a 5.0 fee prints as -5.0 in the currency's
            // decimals.
            val serviceFooter = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, serviceCharge.amount * -1)}"
            val englishText = findTranslation(serviceCharge.displayName, locale.locales[0].language).orElse(null)
            val arabicText = findTranslation(serviceCharge.displayName, "ar").orElse(null)

            totalsRows.add(
                PrintItem("").apply {
                    primaryText = englishText ?: getLocalizedString(R.string.receipt_text_service_fee, locale, null)
                    subtitle = if (shouldShowArabic) {
                        if (arabicText != null) arabicText else "رسوم الخدمة"
                    } else null
                    footer = serviceFooter
                }
            )
        }

        // Surcharge (negative)
        if (surcharge != null && surcharge.amount > 0.0) {
            // Passing true makes `buildSurchargeRow` negate the amount.
            totalsRows.add(
                buildSurchargeRow(
                    surcharge,
                    orderData.receiptLocale,
                    paymentData?.paymentCurrency,
                    surcharge.amount,
                    shouldShowArabic,
                    true,
                    locale
                )
            )
        }

        // Other charges (negative)
        val excludedChargeTypes = arrayOf("DELIVERY_FEE", "SERVICE_FEE", "SURCHARGE")
        paymentData?.charges?.forEach { charge ->
            if (charge.type !in excludedChargeTypes && charge.amount > 0.0) {
                // Other charges follow the same filter and translation rule as on sales, with the
                // amount negated.
                val amountFooter = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, charge.amount * -1)}"
                val englishText = findTranslation(charge.displayName, locale.locales[0].language).orElse(null)
                val arabicText = findTranslation(charge.displayName, "ar").orElse(null)

                if (englishText != null) {
                    totalsRows.add(
                        PrintItem("").apply {
                            primaryText = englishText
                            subtitle = if (shouldShowArabic) arabicText else null
                            footer = amountFooter
                        }
                    )
                }
            }
        }

        // Total (negative)
        totalsRows.add(
            PrintItem("").apply {
                primaryText = getLocalizedString(R.string.receipt_text_total, locale, null)
                subtitle = if (shouldShowArabic) "المجموع" else null
                // `times(-1)` keeps a null total as null.
                footer = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, paymentData?.priceDetails?.totalPrice?.times(-1))}"
            }
        )

        // Tax amounts (negative)
        if (!excludedKitchenIds.contains(orderData.kitchenId)) {
            // The exclusion list gates the refund tax block the same way as on sales.
            if (paymentData?.priceDetails?.taxableAmount != null) {
                totalsRows.add(
                    PrintItem("").apply {
                        primaryText = getLocalizedString(R.string.receipt_text_taxable_amount, locale, null)
                        subtitle = if (shouldShowArabic) "المبلغ الخاضع للضريبة" else null
                        footer = "${paymentData?.paymentCurrency} ${paymentData?.priceDetails?.taxableAmount?.let { formatCurrency(paymentData?.paymentCurrency, it * -1) }}"
                    }
                )
            }

            // The single-row tax amount is negated, and the percentage label is unchanged.
            if (orderData.orderTaxes.isNullOrEmpty()) {
                totalsRows.add(
                    PrintItem("").apply {
                        primaryText = getLocalizedString(R.string.receipt_text_tax, locale, taxPercentageText(paymentData?.priceDetails))
                        subtitle = if (shouldShowArabic) "ضريبة" else null
                        footer = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, paymentData?.priceDetails?.taxAmount?.times(-1))}"
                    }
                )
            } else {
                for (tax in orderData.orderTaxes!!) {
                    totalsRows.add(
                        PrintItem("").apply {
                            primaryText = "${tax.name} (${tax.rate}%)"
                            footer = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, tax.amount * -1)}"
                        }
                    )
                }
            }
        }

        // Total due (negative)
        totalsRows.add(
            PrintItem("").apply {
                // On refunds the total-due row is added for every order, not only `ksaOnly` ones,
                // carrying the negated total.
                primaryText = getLocalizedString(R.string.receipt_text_total_due, locale, null)
                subtitle = if (shouldShowArabic) "اجمالي المستحق" else null
                footer = "${paymentData?.paymentCurrency} ${formatCurrency(paymentData?.paymentCurrency, paymentData?.priceDetails?.totalPrice?.times(-1))}"
            }
        )

        // Refund rows are underlined the same way as sale rows.
        for (row in totalsRows) {
            row.isUnderlined = true
        }
        return totalsRows
    }

    // region helpers

    fun buildSurchargeRow(
        surcharge: Charge,
        receiptLocale: String?,
        currencyCode: String?,
        surchargeAmount: Double,
        shouldShowArabic: Boolean,
        isRefund: Boolean,
        locale: Configuration
    ): PrintItem {
        // The sign comes from `isRefund`. For example, an amount of 3.0 prints as -3.0 on a refund
        // and 3.0 on a sale.
        val footerText = "$currencyCode ${formatCurrency(currencyCode, surchargeAmount * (if (isRefund) -1 else 1))}"
        // The lookup uses the full receipt locale string, for example "en-US", which must equal a
        // translation's locale exactly, unlike the totals builders that pass the configuration
        // language.
        val englishText = findTranslation(surcharge.displayName, receiptLocale).orElse(null)
        val arabicText = findTranslation(surcharge.displayName, "ar").orElse(null)

        return PrintItem("").apply {
            primaryText = englishText ?: getLocalizedString(R.string.receipt_text_min_surcharge, locale, null)
            // The Arabic subtitle prefers the charge's own "ar" translation and otherwise uses a
            // fixed Arabic surcharge text.
            subtitle = if (shouldShowArabic) (arabicText ?: "رسوم الحد الأدنى للطلب") else null
            footer = footerText
        }
    }

    /**
     * Returns a mutable list of one item per discount code; a null or empty code list yields an
     * empty list.
     */
    fun buildDiscountRows(priceDetails: UnitPrice?, highlightDiscount: Boolean): ArrayList<PrintItem> {
        val discountRows = arrayListOf<PrintItem>()
        // Returning before the spacer means no blank line is printed when there are no codes.
        if (priceDetails?.discountCodes.isNullOrEmpty()) return discountRows

        // When highlighting, a leading newline item separates the codes from the preceding
        // content, and every code item is marked highlighted.
        if (highlightDiscount) {
            discountRows.add(PrintItem("\n"))
        }

        priceDetails?.discountCodes?.forEach { discount ->
            discountRows.add(
                PrintItem(discount!!).apply {
                    isHighlighted = highlightDiscount
                }
            )
        }
        return discountRows
    }

    /**
     * Java callers get the non-highlighted variant as a static method.
     */
    @JvmStatic
    fun buildDiscountRows(priceDetails: UnitPrice?): ArrayList<PrintItem> {
        return buildDiscountRows(priceDetails, false)
    }

    /**
     * Resolves a string in the locale of `locale` by building a configuration context, then
     * formats it with the single `formatArg`; resources without a placeholder ignore it.
     */
    fun getLocalizedString(
        @StringRes resId: Int,
        locale: Configuration,
        formatArg: Any?
    ): String {
        return try {
            // `createConfigurationContext` returns a new context on each call; the application
            // context itself is left unchanged.
            contextLazy.value.createConfigurationContext(locale).resources.getString(resId, formatArg)
        } catch (e: Exception) {
            // Fallback to default context if locale configuration fails
            contextLazy.value.getString(resId, formatArg)
        }
    }

    /**
     * Static entry point for Java callers that need a label without a format argument.
     */
    @JvmStatic
    fun getStringForLocale(@StringRes resId: Int, locale: Configuration): String {
        return getLocalizedString(resId, locale, null)
    }

    /**
     * Produces up to two bold lines, scheduled time then pickup time, and returns null when
     * neither applies.
     */
    fun buildScheduleRows(headerConfig: HeaderConfiguration, locale: Configuration): List<PrintTableRow>? {
        val rows = mutableListOf<PrintTableRow>()
        val orderData = headerConfig.order

        if (orderData.scheduledOrder?.scheduledAt != null) {
            // The date pattern depends on `isKSALocation`: year-first with dashes there, day-first
            // with slashes otherwise, and both use a 24-hour clock.
            val formatted = DateFormatUtils.format(
                orderData.scheduledOrder?.scheduledAt?.toLong(),
                if (headerConfig.isKSALocation) "yyyy-MM-dd HH:mm" else "dd/MM/yyyy HH:mm"
            )
            rows.add(
                PrintTableRow(
                    mutableListOf(
                        PrintCell("${getLocalizedString(R.string.receipt_text_scheduled_to, locale, null)} $formatted").apply {
                            isBold = true
                        }
                    )
                )
            )
        }

        if (orderData.deliveryDetails?.pickupTime != null) {
            // The pickup time is read as a UTC timestamp without zone or milliseconds.
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // The time is printed as hours and minutes in the device's zone. For example, 14:30:00
            // UTC prints as 17:30 on a device at UTC+3.
            val localTimeFormat = SimpleDateFormat("HH:mm").apply {
                timeZone = TimeZone.getDefault()
            }
            val parsedDate = try {
                localTimeFormat.format(utcFormat.parse(orderData.deliveryDetails!!.pickupTime!!))
            } catch (e: ParseException) {
                // A pickup time that cannot be parsed is printed as received, so the line still
                // appears.
                orderData.deliveryDetails!!.pickupTime!!
            }
            rows.add(
                PrintTableRow(
                    mutableListOf(
                        PrintCell("${getLocalizedString(R.string.receipt_text_pickup_time, locale, null)} $parsedDate").apply {
                            isBold = true
                        }
                    )
                )
            )
        }

        return if (rows.isEmpty()) null else rows
    }

    /**
     * Collects every non-English translation, one per line, with the "en" key skipped in any case.
     * Only English entries give an empty string, which callers treat as no secondary text.
     */
    fun translationsText(translations: HashMap<String, String>?): String? {
        if (translations.isNullOrEmpty()) return null
        val buffer = StringBuilder()
        // `HashMap` iteration order is unspecified, so with several translations their line order
        // is not guaranteed.
        translations.forEach { (country, text) ->
            if (!country.equals("en", true)) {
                buffer.append(text).append("\n")
            }
        }
        // Trimming removes the trailing newline left after the last translation.
        return buffer.toString().trim()
    }

    /**
     * Shared default padding for single-cell text rows built by `textLine` and
     * `buildOrderInfoRows`.
     */
    fun defaultInsets() = receipt.PaddingConfig(0, 2, 0, 0)

    @SuppressLint("DefaultLocale")
    fun formatCurrency(currencyCode: String?, amount: Double?): String {
        // `currencyCode` must be a valid ISO 4217 code; `Currency.getInstance` throws for a null
        // or unknown code.
        val currency = Currency.getInstance(currencyCode)
        // The number of decimals follows the currency. For example, a three-digit currency prints
        // 1.5 as "1.500". A currency reporting any other count, such as -1 for pseudo-currencies,
        // yields an empty string.
        return when (currency.defaultFractionDigits) {
            0 -> String.format("%.0f", amount, Locale.getDefault())
            1 -> String.format("%.1f", amount, Locale.getDefault())
            2 -> String.format("%.2f", amount, Locale.getDefault())
            3 -> String.format("%.3f", amount, Locale.getDefault())
            else -> ""
        }
    }

    /**
     * Returns one charge of the requested type, or null when the order has no charges or none
     * match.
     */
    fun findCharge(
        chargeType: String,
        orderData: OrderBody,
        isDeliveryCharge: Boolean
    ): Charge? {
        // Null and empty charge lists both short-circuit to null before any stream is built.
        return if (orderData.paymentDetails?.charges.isNullOrEmpty()) {
            null
        } else {
            // With several charges of the same type, `findAny` does not promise which one is
            // returned.
            orderData.paymentDetails?.charges
                ?.stream()
                ?.filter { it.type == chargeType }
                // Charge carries no delivery flag: only a DELIVERY_FEE charge counts as a delivery charge.
                ?.filter { (it.type == "DELIVERY_FEE") == isDeliveryCharge }
                ?.findAny()
                ?.orElse(null)
        }
    }

    /**
     * A missing `priceDetails` or percentage formats as "0" in the tax label.
     */
    fun taxPercentageText(priceDetails: UnitPrice?): String {
        return priceDetails?.taxPercentage?.toString() ?: "0"
    }

    /**
     * Returns true for a null or empty mode and for every mode except the three named. For
     * example, "DELIVERY" gives true and "PICK_UP" gives false.
     */
    fun needsDeliveryCharge(deliveryModeType: String?): Boolean {
        return TextUtils.isEmpty(deliveryModeType) ||
                (deliveryModeType != "DINE_IN" && deliveryModeType != "PICK_UP" && deliveryModeType != "FOOD_AGGREGATOR")
    }

    /**
     * Finds a translation for the given language code in a translatable string.
     */
    private fun findTranslation(translatable: TranslatedText?, lang: String?): java.util.Optional<String> {
        // Matches a translation's locale exactly, so "ar" does not match "ar-SA". A null input, no
        // translations or no match all give an empty `Optional`.
        return java.util.Optional.ofNullable(
            translatable?.translations?.find { it.locale == lang }?.text
        )
    }

    // endregion

    private val excludedKitchenIds = listOf(
        "60c9c2ef5ce4ce7031fed2bf",
        "6106655fe7361928eb0e89bc",
        "6106660ce7361928eb0e89bd",
        "61066688e7361928eb0e89be",
        "61066bb4e7361928eb0e89bf",
        "61066ce1e7361928eb0e89c0",
        "60c9f7285ce4ce7031fed2c3",
        "6106a94fe7361928eb0e89ca"
    )
}
