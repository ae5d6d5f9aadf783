package app.repository

import com.dradanex.kds.KdsApplication
import com.dradanex.kds.R
import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootItem
import kotlinx.coroutines.flow.FlowCollector

class DefaultItemsFlow(
    private val repository: TroubleshootRepository,
    private val includePolling: Boolean,
    private val includeUserPermissions: Boolean,
) {
    /**
     * Builds the fixed checklist locally, with no network call, and emits it once. Every item
     * starts with result "N/A".
     */
    suspend fun collect(collector: FlowCollector<List<TroubleshootItem>>) {
        val list = ArrayList<TroubleshootItem>()
        // This item has no endpoint; only its type distinguishes it from the URI items below.
        val networkSpeedItem = TroubleshootItem(
            name = KdsApplication.appInstance.getString(R.string.troubleshoot_item_network_speed),
            endpoint = null,
            authorization = "NO_AUTH",
            type = "NETWORK_SPEED",
            result = "N/A"
        )
        val publicAccessItem = TroubleshootItem(
            name = KdsApplication.appInstance.getString(R.string.troubleshoot_item_public_access),
            endpoint = "https://google.com",
            authorization = "NO_AUTH",
            type = "URI",
            result = "N/A"
        )
        val kdsServiceItem = TroubleshootItem(
            name = KdsApplication.appInstance.getString(R.string.troubleshoot_item_kds_service),
            endpoint = "https://orchestrator.example/actuator/health",
            authorization = "NO_AUTH",
            type = "URI",
            result = "N/A"
        )
        val deviceManagerItem = TroubleshootItem(
            name = KdsApplication.appInstance.getString(R.string.troubleshoot_item_device_manager),
            endpoint = "https://internal-api.example/device-mgt/actuator/health",
            authorization = "NO_AUTH",
            type = "URI",
            result = "N/A"
        )
        // The list always starts with these four items in this order: public access, network
        // speed, then the two health checks.
        list.add(publicAccessItem)
        list.add(networkSpeedItem)
        list.add(kdsServiceItem)
        list.add(deviceManagerItem)
        // Polling-related items are appended after the base four, so without includePolling the
        // list has exactly four entries.
        if (includePolling) {
            val pollingItems = ArrayList<TroubleshootItem>()
            val polling = TroubleshootItem(
                name = KdsApplication.appInstance.getString(R.string.troubleshoot_item_polling),
                endpoint = null,
                authorization = "NO_AUTH",
                type = "POLLING",
                result = "N/A"
            )
            val partnerId = TroubleshootItem(
                name = KdsApplication.appInstance.getString(R.string.troubleshoot_item_partner_id),
                endpoint = null,
                authorization = "NO_AUTH",
                type = "PARTNER_ID",
                result = "N/A"
            )
            val locationId = TroubleshootItem(
                name = KdsApplication.appInstance.getString(R.string.troubleshoot_item_location_id),
                endpoint = null,
                authorization = "NO_AUTH",
                type = "LOCATION_ID",
                result = "N/A"
            )
            val userPermissions = TroubleshootItem(
                name = KdsApplication.appInstance.getString(R.string.troubleshoot_item_user_permissions),
                endpoint = null,
                authorization = "NO_AUTH",
                type = "USER_PERMISSIONS",
                result = "N/A"
            )
            pollingItems.add(polling)
            pollingItems.add(partnerId)
            pollingItems.add(locationId)
            // User permissions appear only when includePolling and includeUserPermissions are both
            // true. includeUserPermissions on its own adds nothing.
            if (includeUserPermissions) pollingItems.add(userPermissions)
            list.addAll(pollingItems)
        }
        collector.emit(list)
    }
}
