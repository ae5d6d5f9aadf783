/*
 * Carries one brand identifier; StationDetailResponse holds a list of these.
 */
package com.dradanex.kds.api.v2adaptation.response.station

data class BrandInfoResponse(
    var brandId: String
) {
}
