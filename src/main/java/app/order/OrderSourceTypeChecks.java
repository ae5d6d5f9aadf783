package app.order;

import com.dradanex.kds.db.model.stationkot.OrderSourceType;

/**
 * Rules that depend on where a KOT came from.
 */
public final class OrderSourceTypeChecks {
    public static final OrderSourceTypeChecks INSTANCE = new OrderSourceTypeChecks();

    private OrderSourceTypeChecks() {
    }

    /**
     * A KOT from the local POS may come without catalog items to choose from, so it can be held
     * for a missing ingredient without naming one.
     */
    public boolean allowsHoldWithoutItems(OrderSourceType orderSourceType) {
        return orderSourceType == OrderSourceType.LOCAL_SDK;
    }
}
