/*
 * Pairs a locale string with the name text for that locale.
 */
package com.dradanex.kds.api.v2adaptation.response.menumanagement.common

data class NameTranslation(
    val locale: String,
    val text: String,
)
