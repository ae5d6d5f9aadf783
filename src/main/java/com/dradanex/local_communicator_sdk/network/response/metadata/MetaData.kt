/*
 * Holds the partner, kitchen, station, platform type and device id that device request bodies send
 * alongside host info.
 */
package com.dradanex.local_communicator_sdk.network.response.metadata

/**
 * Every field is a var, so it can be reassigned after construction; deviceId may be left out and
 * defaults to empty.
 */
data class MetaData(
    var partnerId: String,
    var kitchenId: String,
    var kitchenName: String,
    var stationId: String,
    var stationName: String,
    var platformType: PlatformType,
    var deviceId: String = ""
) {
    companion object{
        /**
         * Fixed sample values with platformType KDS and deviceId left empty.
         */
        fun prepareDummyInstance() = MetaData(
            partnerId = "12345",
            kitchenId = "1234567890",
            kitchenName = "Pizza Kitchen",
            stationId = "6088f97306ff073930a10870",
            stationName = "Pizza Station",
            platformType = PlatformType.KDS
        )
    }

    /**
     * Prints seven "name: value" lines, with no trailing newline.
     */
    override fun toString(): String {
        return "partnerId: $partnerId\n" +
                "kitchenId: $kitchenId\n" +
                "kitchenName: $kitchenName\n" +
                "stationId: $stationId\n" +
                "stationName: $stationName\n" +
                "platformType: $platformType\n" +
                "deviceId: $deviceId"
    }
}
