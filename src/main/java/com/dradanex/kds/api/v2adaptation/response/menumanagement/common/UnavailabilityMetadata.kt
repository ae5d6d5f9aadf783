/*
 * Records an unavailability's source and status; the end time and reason are nullable strings.
 */
package com.dradanex.kds.api.v2adaptation.response.menumanagement.common

data class UnavailabilityMetadata(
    val source: String,
    val status: String,
    val unavailableUntil: String?,
    val reason: String?,
)
