/*
 * Holds footer text fields that Gson reads from JSON, made Parcelable so instances can be passed
 * between Android components.
 */
package com.dradanex.kds.api.response.printer.customization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName
/**
 * Only brandId is non-nullable; endNote is read from the JSON key poweredBy, so renaming the
 * property leaves the JSON format unchanged.
 */
@Parcelize
data class FooterConfiguration(
    @SerializedName("brandId")
    val brandId: String,
    @SerializedName("cloudKitchenProvider")
    val cloudKitchenProvider: String?,
    @SerializedName("cloudKitchenProviderAddress")
    val cloudKitchenProviderAddress: String?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("customNote")
    val customNote: String?,
    @SerializedName("greeting")
    val greeting: String?,
    @SerializedName("poweredBy")
    val endNote: String?,
    @SerializedName("qrCodeDescription")
    val qrCodeDescription: String?,
) : Parcelable
