/*
 * One consumption unit; Serializable so CatalogItem can write it into a Parcel.
 */
package com.dradanex.kds.db.model.catalogitem

import java.io.Serializable

data class ConsumptionUnits(
    var id: String? = null,
    var name: String? = null,
    var unitType: String? = null,
    var ratio: Int = 0
): Serializable
