/*
 * Holds station-wide sync state as a singleton and sends FunctionResponse objects to the app as
 * local broadcasts. The view model and repository are lateinit and must be assigned before any
 * method that reads them. It keeps up to 100 recent network results and turns their failure share
 * into a coarse health level that it broadcasts. It also decides whether a KOT is eligible for
 * this station and formats its display times. shutdown turns polling off, clears pending
 * main-thread callbacks and cancels the sync job.
 */
package app.processor

import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.kds.viewmodel.StationKotViewModel
import app.repository.KotRepository
import app.sync.SyncKotsCheckRunnable
import app.util.DateFormatUtils
import app.util.PreferenceUtils
import com.dradanex.kds.KdsApplication
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.kds.db.model.stationkot.Kot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.util.LinkedList

/**
 * Holds the station's KOT sync state and broadcasts function responses to the app.
 */
object KotSyncManager {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var stationKotViewModel: StationKotViewModel
    lateinit var stationKotRepository: KotRepository
    @JvmField
    var syncInterval: Int = 0
    var networkHealth: Int = 0
    @JvmField
    var syncJob: Job? = null
    @JvmField
    var syncing: Boolean = false
    @JvmField
    var syncKotsCheckRunnable: SyncKotsCheckRunnable? = null
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    @JvmField
    val dispatcher: Lazy<CoroutineScope> = lazy { CoroutineScope(Dispatchers.IO) }
    /**
     * Lazy, so KdsApplication.appInstance is needed only on first use.
     */
    private val preferences: SharedPreferences by lazy {
        PreferenceUtils.getPreferences(KdsApplication.appInstance.applicationContext)
    }
    var lastSyncTime: Long = 0


    suspend fun autoStartKot(kotId: String?, type: String?) {
        // An unset preference reads as "", which counts as not ENABLED.
        val autoStartMode = preferences.getString(
            "AUTO_START_MODE", ""
        )
        // Any other type, or a null or empty kotId, returns without touching the repository.
        if (!autoStartMode.equals("ENABLED") && type == "KOT_ITEM_STARTED_BY_ANOTHER_STATION" && !kotId.isNullOrEmpty()) {
            try {
                val kot: Kot = stationKotRepository.getKotById(kotId)

                stationKotViewModel.queueKot(kot)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    fun stopSync() {
        syncJob?.start()
        stationKotViewModel.setPollingEnabled(true)
    }

    private fun markEligible(kot: Kot) {
        updateEligibility(kot, true)
    }

    fun updateEligibility(kot: Kot, eligibility: Boolean) {
        // When eligibility is false the result is false without looking at the items.
        var isEligibleForStation = false
        if (eligibility) {
            // Null when kot.items is null.
            val hasItemForStation = kot.items?.any {
                // A blank or null assigned station matches every station.
                it.assignedStationId.isNullOrBlank() || it.assignedStationId.equals(
                    stationKotViewModel.stationId
                )
            }
            // Conditions short-circuit, so hasItemForStation is read only when this station is
            // listed; if items is null at that point, the !! throws NullPointerException.
            if (kot.eligibleStationIds != null &&
                kot.eligibleStationIds!!.contains(stationKotViewModel.stationId) &&
                hasItemForStation!!
            ) {
                isEligibleForStation = true
            }
        }

        kot.isEligible = isEligibleForStation
    }

    private fun broadcastNetworkHealth() {
        var successCount = 0
        var failureCount = 0
        // With empty history, total stays 0 and nothing is broadcast.
        if (networkResultHistory.isNotEmpty()) {
            try {
                for (result in networkResultHistory) {
                    if (result) {
                        successCount++
                    } else {
                        failureCount++
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val total = successCount + failureCount
        if (total > 0) {
            // E.g. 60 failures in 100 gives 60%, which maps to 50; 95% maps to 90; exactly 50%
            // maps to 0 because the comparisons are strict.
            val failurePercentage = (failureCount.toDouble() / total.toDouble()) * 100
            val health = when {
                failurePercentage > 90 -> 90
                failurePercentage > 50 -> 50
                else -> 0
            }
            val sdkResponse =
                FunctionResponse(
                    health, "NETWORK_HEALTH_MESSAGE"

                )
            sendFunctionResponse(sdkResponse)
        }
    }

    fun broadcastResponse(sdkResponse: FunctionResponse) {
        sendFunctionResponse(sdkResponse)
    }

    /**
     * Eligibility for this station and the display times of a KOT that an update changed.
     */
    fun updateKotState(kot: Kot) {
        markEligible(kot)
        formatKotTimes(kot)
    }

    /**
     * A KOT that an update changed: the screens read KOTs from Room, so the saveKot that follows
     * publishes it; new KOTs are acknowledged separately (setKotAcknowledged).
     */
    fun publishKot(kot: Kot) {
    }

    fun formatKotTimes(kot: Kot) {
        kot.formattedOrderTime = DateFormatUtils.format(kot.orderTime, "HH:mm")
        // Without scheduledAt, the earlier formatted scheduled date and time are left unchanged.
        if (kot.scheduledInfo != null && kot.scheduledInfo?.scheduledAt != null) {
            kot.formattedScheduledDate = DateFormatUtils.format(
                kot.scheduledInfo?.scheduledAt!!.toLong(), "dd/MM/yyyy"
            )
            kot.formattedScheduledTime = DateFormatUtils.format(
                kot.scheduledInfo?.scheduledAt!!.toLong(), " HH:mm a"
            )
        }
    }

    fun sendFunctionResponse(sdkResponse: FunctionResponse) {
        // Receivers must register for this exact action and read the extra under this key;
        // LocalBroadcastManager delivers only within the app's process.
        val response = Intent("com.package.FUNCTION_RESPONSE")
        response.putExtra("KEY_FUNCTION_RESPONSE", sdkResponse)
        LocalBroadcastManager.getInstance(KdsApplication.appInstance.applicationContext)
            .sendBroadcast(response)
    }

    /**
     * The last 100 network results; true means success.
     */
    private val networkResultHistory: LinkedList<Boolean> = LinkedList()

    /**
     * Synchronized on the object, so concurrent callers cannot interleave the removal and the add.
     */
    @Synchronized
    fun recordNetworkResult() {
        try {
            // At the cap the oldest (head) entry is dropped first, so the size stays at 100.
            if (networkResultHistory.size >= 100) {
                networkResultHistory.remove()
            }
            networkResultHistory.add(true)
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    fun shutdown() {
        stationKotViewModel.setPollingEnabled(false)
        if (syncKotsCheckRunnable != null) {
            mainHandler.removeCallbacksAndMessages(syncKotsCheckRunnable)
        }
        // The null token clears every pending callback and message on this handler, not only the
        // sync runnable.
        mainHandler.removeCallbacksAndMessages(null)
        syncJob?.cancel()
    }
}
