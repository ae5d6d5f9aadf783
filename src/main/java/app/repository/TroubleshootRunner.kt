/*
 * Runs a list of troubleshooting checks one after another, writing each check's outcome into that
 * item's result and emitting the item's index together with the item. The item type picks the
 * check: stored permissions, a direct GET request, IDs read from the repository, or a child flow
 * run on the IO dispatcher whose values one of the nested collectors turns into results. Items are
 * changed in place and shared with those collectors, so an emitted pair refers to the same object
 * that later updates change. A fixed delay follows every item.
 */
package app.repository

import app.util.AppConstants
import app.util.PreferenceUtils
import network.BackendUrlInterceptor
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dradanex.kds.KdsApplication
import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL

/**
 * Implements a suspend function type over a FlowCollector, so an instance can serve as the body of
 * a flow builder.
 */
class TroubleshootRunner(
    private val items: ArrayList<TroubleshootItem>,
    private val repository: TroubleshootRepository
) : suspend (FlowCollector<Pair<Int, TroubleshootItem>>) -> Unit {

    /**
     * Items are handled strictly in list order, and a child flow is collected to completion before
     * the delay and the next item. An unknown type emits nothing for its index.
     */
    override suspend fun invoke(collector: FlowCollector<Pair<Int, TroubleshootItem>>) {
        for (i in items.indices) {
            when (items[i].type) {
                "USER_PERMISSIONS" -> {
                    // A missing or empty permission list is reported as "null"
                    items[i].result =
                        PreferenceUtils.getPreferences(KdsApplication.accessor.getInstance())
                            .getString("AWS_ADVANCED_USER_PERMISSIONS", "")
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { perm ->
                                val array = JSONArray(perm)
                                // Joins the array entries with ", ", so ["a","b","c"] gives "a, b,
                                // c". A stored "[]" gives an empty string rather than "null".
                                var string = ""
                                for (j in 0 until array.length()) {
                                    val any = array[j]
                                    if (string.isEmpty())
                                        string = any.toString()
                                    else
                                        string =
                                            if (j == array.length() - 1) "" + string + ", " + any
                                            else "${string}, " + any
                                }
                                string
                            }.toString()

                    collector.emit(i to items[i])
                }

                "URI" -> {
                    items[i].uri
                        .let { uri ->
                            try {
                                // Any exception, such as a malformed URL, a refused connection or
                                // a timeout, is caught below and counts as a failure.
                                val url =
                                    FirebasePerfUrlConnection.instrument(URL(BackendUrlInterceptor.map(uri)).openConnection()) as HttpURLConnection
                                try {
                                    url.requestMethod = "GET"
                                    // Only the connect timeout is set here, at 2000 ms.
                                    url.connectTimeout = 2000
                                    url.connect()
                                    // Only status 200 or 201 counts as success. Redirects and
                                    // every other code give false.
                                    url.responseCode == 200 || url.responseCode == 201
                                } finally {
                                    // Runs before the outer catch, so the connection is released
                                    // whether reading the status succeeds or throws.
                                    url.disconnect()
                                }
                            } catch (e: Exception) {
                                false
                            }
                        }
                        .also {
                            if (it) {
                                items[i].result = "Success"
                                collector.emit(i to items[i])
                            } else {
                                items[i].result = "Failed"
                                collector.emit(i to items[i])
                            }
                        }
                }

                "POLLING" -> PollingFlow(repository)
                    .flowOn(Dispatchers.IO)
                    .collect(PollingCollector(items, i, collector))

                "PARTNER_ID" -> {
                    // The value is stringified, so a null ID would appear as "null".
                    items[i].result = TroubleshootRepository.getAwsPartnerId(repository).toString()
                    collector.emit(i to items[i])
                }

                "API" -> CommonApiFlow(repository, items[i].uri)
                    .flowOn(Dispatchers.IO)
                    .collect(ApiCollector(items, i, collector))

                "LOCATION_ID" -> {
                    items[i].result = TroubleshootRepository.getStationId(repository).toString()
                    collector.emit(i to items[i])
                }

                "NETWORK_SPEED" -> DownloadInfoFlow(repository)
                    .flowOn(Dispatchers.IO)
                    .collect(ResultCollector(items, i, collector))
            }

            // Pause between checks, also after unknown item types
            delay(AppConstants.TROUBLESHOOT_DELAY.toLong())
        }
    }

    /**
     * Turns each Boolean from the polling flow into "Success" or "Failed" for item i. Every value
     * the flow sends overwrites the result and emits the same index again.
     */
    class PollingCollector(
        private val items: ArrayList<TroubleshootItem>,
        private val i: Int,
        private val collector: FlowCollector<Pair<Int, TroubleshootItem>>
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            if (value) {
                items[i].result = "Success"
                collector.emit(i to items[i])
            } else {
                items[i].result = "Failed"
                collector.emit(i to items[i])
            }
        }
    }


    /**
     * Copies each string from the download-info flow into item i's result unchanged. A flow that
     * sends several values therefore produces several updates for one index.
     */
    class ResultCollector(
        private val items: ArrayList<TroubleshootItem>,
        private val i: Int,
        private val collector: FlowCollector<Pair<Int, TroubleshootItem>>
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            items[i].result = value
            collector.emit(i to items[i])
        }
    }

    /**
     * Uses the same Success/Failed mapping as PollingCollector, applied to the API flow built from
     * the item's uri.
     */
    class ApiCollector(
        private val items: ArrayList<TroubleshootItem>,
        private val i: Int,
        private val collector: FlowCollector<Pair<Int, TroubleshootItem>>
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            if (value) {
                items[i].result = "Success"
                collector.emit(i to items[i])
            } else {
                items[i].result = "Failed"
                collector.emit(i to items[i])
            }
        }
    }
}
