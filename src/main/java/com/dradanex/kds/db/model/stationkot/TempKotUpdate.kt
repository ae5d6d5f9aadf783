/*
 * Pairs an optional, mutable id with a nullable body string.
 */
package com.dradanex.kds.db.model.stationkot

data class TempKotUpdate(
    var id: Int? = null,
    val body: String?
)
