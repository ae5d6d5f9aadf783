/*
 * Groups the routed station, external id and brand id for order logs.
 */
package com.dradanex.local_communicator_sdk.log.models

data class OrderLogMetaData(val routedStation: String, val externalId: String, val brandId: String)
