/*
 * Station response carrying ids and brands, or error code, status and message; all fields
 * nullable.
 */
package com.dradanex.kds.api.v2adaptation.response.station

data class StationDetailResponse(
    var id: String? = null,
    var locationId: String? = null,
    val brandInfoList: ArrayList<BrandInfoResponse>? = null,
    val errorCode: String? = null,
    var httpStatus: String? = null,
    var message: String? = null
) {
}
