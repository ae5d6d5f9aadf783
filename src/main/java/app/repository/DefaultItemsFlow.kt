/*
 * Builds a fixed list of troubleshooting checks and emits it once to the collector. Four base
 * items come first: public access, network speed, KDS service, device manager. When includePolling
 * is set, polling, partner ID and location ID follow, and user permissions comes last only if
 * includeUserPermissions is also true. Each display name is read from string resources through the
 * application instance at collection time.
 */
package app.repository

import com.dradanex.kds.KdsApplication
import com.dradanex.kds.R
import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each invocation builds a new list, so nothing is shared between collections.
 */
class DefaultItemsFlow(
    private val repository: TroubleshootRepository,
    private val includePolling: Boolean,
    private val includeUserPermissions: Boolean,
) : suspend (FlowCollector<List<TroubleshootItem>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<TroubleshootItem>>) {
        val list = ArrayList<TroubleshootItem>()
        // Items with a null URL argument (network speed and the polling group) are told apart by a
        // type tag such as NETWORK_SPEED rather than URI.
        val networkSpeedItem = TroubleshootItem(
            KdsApplication.appInstance.getString(R.string.troubleshoot_item_network_speed),
            null,
            "NO_AUTH",
            "NETWORK_SPEED",
            "N/A"
        )
        val publicAccessItem = TroubleshootItem(
            KdsApplication.appInstance.getString(R.string.troubleshoot_item_public_access),
            "https://google.com",
            "NO_AUTH",
            "URI",
            "N/A"
        )
        val kdsServiceItem = TroubleshootItem(
            KdsApplication.appInstance.getString(R.string.troubleshoot_item_kds_service),
            "https://orchestrator.example/actuator/health",
            "NO_AUTH",
            "URI",
            "N/A"
        )
        val deviceManagerItem = TroubleshootItem(
            KdsApplication.appInstance.getString(R.string.troubleshoot_item_device_manager),
            "https://internal-api.example/device-mgt/actuator/health",
            "NO_AUTH",
            "URI",
            "N/A"
        )
        // Public access is added before network speed even though it is declared second, so the
        // emitted order is not the declaration order.
        list.add(publicAccessItem)
        list.add(networkSpeedItem)
        list.add(kdsServiceItem)
        list.add(deviceManagerItem)
        if (includePolling) {
            val pollingItems = ArrayList<TroubleshootItem>()
            val polling = TroubleshootItem(
                KdsApplication.appInstance.getString(R.string.troubleshoot_item_polling),
                null,
                "NO_AUTH",
                "POLLING",
                "N/A"
            )
            val partnerId = TroubleshootItem(
                KdsApplication.appInstance.getString(R.string.troubleshoot_item_partner_id),
                null,
                "NO_AUTH",
                "PARTNER_ID",
                "N/A"
            )
            val locationId = TroubleshootItem(
                KdsApplication.appInstance.getString(R.string.troubleshoot_item_location_id),
                null,
                "NO_AUTH",
                "LOCATION_ID",
                "N/A"
            )
            val userPermissions = TroubleshootItem(
                KdsApplication.appInstance.getString(R.string.troubleshoot_item_user_permissions),
                null,
                "NO_AUTH",
                "USER_PERMISSIONS",
                "N/A"
            )
            pollingItems.add(polling)
            pollingItems.add(partnerId)
            pollingItems.add(locationId)
            // Example: includePolling true and includeUserPermissions false gives 7 items, and
            // both true gives 8. With includePolling false there are 4 items, whatever
            // includeUserPermissions is.
            if (includeUserPermissions) pollingItems.add(userPermissions)
            list.addAll(pollingItems)
        }
        // Emits exactly one list, then the collection completes.
        collector.emit(list)
    }
}
