package app.sync

import android.util.Log
import app.processor.KotSyncManager

/**
 * Posted on the main handler 5 s after the first polled update (KotSyncCallback.onResponse). It
 * ends the check that the first update raised: the syncing flag is cleared.
 */
object SyncKotsCheckRunnable : Runnable {
    override fun run() {
        Log.v("KotSyncManager", "KOT sync check: last sync at ${KotSyncManager.lastSyncTime}")
        KotSyncManager.syncing = false
    }
}
