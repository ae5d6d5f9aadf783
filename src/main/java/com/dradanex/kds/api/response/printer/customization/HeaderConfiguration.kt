/*
 * Pairs an OrderBody with two KSA Boolean flags; it has no Gson names and is not Parcelable.
 */
package com.dradanex.kds.api.response.printer.customization

import com.dradanex.kds.api.response.orderdetails.OrderBody

data class HeaderConfiguration(
    val order: OrderBody,
    val isKSALocation: Boolean,
    val ksaReceiptEnabled: Boolean
)
