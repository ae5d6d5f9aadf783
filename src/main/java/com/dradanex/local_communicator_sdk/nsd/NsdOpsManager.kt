/*
 * Coordinates Android network service discovery by passing the platform NsdManager to the
 * NsdRegisterManager and NsdDiscoverManager singletons and listening to their results under TAG.
 * The register and discover calls attach that listener before starting work. The reset flag is
 * shared state: stopForReset sets it so that the successful stop callbacks start registration and
 * discovery again, while stop clears it so they stay stopped. init must run before any other call.
 */
package com.dradanex.local_communicator_sdk.nsd

import android.content.Context
import android.net.nsd.NsdManager
import com.dradanex.local_communicator_sdk.SDKLogger
import com.dradanex.local_communicator_sdk.model.HostInfo
import java.util.concurrent.atomic.AtomicBoolean

internal object NsdOpsManager {

    private const val TAG = "NsdOpsManager"

    /**
     * Reading this before init has run throws UninitializedPropertyAccessException.
     */
    private lateinit var nsdManager: NsdManager

    // When set, registration and discovery are restarted once they have been stopped
    private val reset = AtomicBoolean(false)

    fun init(context: Context) {
        nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
    }

    fun discover(tag: String, listener: (NsdDiscoverResult) -> Unit) {
        NsdDiscoverManager.INSTANCE.addListener(TAG) {
            onNsdDiscoverResult(it)
        }
        NsdDiscoverManager.INSTANCE.discover(nsdManager, tag, listener)
    }

    fun stop() {
        // The flag is cleared before stopping, so the later stop callbacks see false and do not
        // restart anything.
        reset.set(false)
        NsdRegisterManager.INSTANCE.unRegisterService(nsdManager)
        NsdDiscoverManager.INSTANCE.stopDiscovery(nsdManager)
    }

    fun stopForReset() {
        // The flag is set before stopping, so the success callbacks handled below see it and
        // restart.
        reset.set(true)
        NsdRegisterManager.INSTANCE.resetNsdService(nsdManager)
        NsdDiscoverManager.INSTANCE.resetDiscoveryService(nsdManager)
    }

    /**
     * This is false as soon as either manager stops, which lets the restart checks pass after the
     * first stop succeeds.
     */
    val isRunning: Boolean
        get() = NsdRegisterManager.INSTANCE.isRunning && NsdDiscoverManager.INSTANCE.isRunning

    fun register(tag: String, listener: (NsdRegistrationResult) -> Unit) {
        NsdRegisterManager.INSTANCE.addListener(TAG) {
            onNsdRegisterResult(it)
        }
        NsdRegisterManager.INSTANCE.register(nsdManager, tag, listener)
    }

    private fun onNsdDiscoverResult(discoverResult: NsdDiscoverResult) {
        when (discoverResult) {
            is NsdDiscoverResult.StopFailed -> {
                SDKLogger.d("Failed to stop discovering " + discoverResult.errorMessage)
            }
            NsdDiscoverResult.StopSuccess -> {
                SDKLogger.d("Stopped discovering")
                reInitNsdDiscovery()
            }
            else -> {}
        }
    }

    private fun reInitNsdDiscovery() {
        // Discovery restarts only during a reset.
        if (reset.get() && !isRunning) {
            NsdDiscoverManager.INSTANCE.discover(nsdManager)
        }
    }

    private fun onNsdRegisterResult(registerResult: NsdRegistrationResult) {
        when (registerResult) {
            is NsdRegistrationResult.UnRegistrationSuccess -> {
                SDKLogger.d("UnRegister Success")
                reInitNsdRegistration()
            }

            is NsdRegistrationResult.UnRegistrationFailure -> {
                SDKLogger.d(" UnRegister Failure message: " + registerResult.errorMessage)
            }
            else -> {}
        }
    }

    private fun reInitNsdRegistration() {
        // The same rule as for discovery: registration restarts only while resetting and while not
        // both managers are running.
        if (reset.get() && !isRunning) {
            NsdRegisterManager.INSTANCE.register(nsdManager)
        }
    }

    /**
     * This returns a new list of the map's current values.
     */
    fun listOfDiscoveredDevices(): List<HostInfo> = NsdDiscoverManager.INSTANCE.discoverServices.values.toList()

}
