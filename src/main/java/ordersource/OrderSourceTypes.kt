package ordersource

import com.dradanex.kds.db.model.stationkot.OrderSourceType

/**
 * What each order source supports on the KOT card.
 */
object OrderSourceTypes {
    /**
     * Orders from the local POS (local SDK) carry per-item instructions, which the card collects
     * into its comment section instead of showing them under each item.
     */
    @JvmStatic
    fun supportsItemInstructions(sourceType: OrderSourceType?): Boolean =
        sourceType == OrderSourceType.LOCAL_SDK
}
