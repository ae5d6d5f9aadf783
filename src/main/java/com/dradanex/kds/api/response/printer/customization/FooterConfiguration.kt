package com.dradanex.kds.api.response.printer.customization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ga.b_2

/**
 * Only brandId is non-null. endNote is tagged "poweredBy", so its property name differs from its
 * tag.
 */
@Parcelize
data class FooterConfiguration(
    @b_2("brandId")
    val brandId: String,
    @b_2("cloudKitchenProvider")
    val cloudKitchenProvider: String?,
    @b_2("cloudKitchenProviderAddress")
    val cloudKitchenProviderAddress: String?,
    @b_2("contact")
    val contact: String?,
    @b_2("customNote")
    val customNote: String?,
    @b_2("greeting")
    val greeting: String?,
    @b_2("poweredBy")
    val endNote: String?,
    @b_2("qrCodeDescription")
    val qrCodeDescription: String?,
) : Parcelable
