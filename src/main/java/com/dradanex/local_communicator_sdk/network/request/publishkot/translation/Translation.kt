/*
 * Pairs a locale string with the text written for that locale.
 */
package com.dradanex.local_communicator_sdk.network.request.publishkot.translation

data class Translation(
    val locale: String, val text: String
)
