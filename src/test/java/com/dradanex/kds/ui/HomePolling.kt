package com.dradanex.kds.ui

import app.processor.KotSyncManager

/**
 * Home's poll loop outlives its test (the view model stays registered in KotSyncManager), and the backend URL is
 * read per request: stop the last Home's loop so that the next test's stand-in and database see only their own Home.
 */
fun stopHomePolling() {
    val manager = runCatching { KotSyncManager.stationKotViewModel.pollingEventManager }.getOrNull() ?: return
    manager.active = false
    manager.executor.shutdownNow()
}
