package com.dradanex.local_communicator_sdk.utils

import android.net.nsd.NsdServiceInfo
import com.dradanex.local_communicator_sdk.model.HostInfo
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

object LocalCommUtil {
    private const val NO_PORT = -1

    /**
     * Picked once per process from the ports the system reports free, so the HTTP server and the
     * NSD registration always name the same port.
     */
    private var serverPort: Int = NO_PORT

    @Synchronized
    fun getServerPort(): Int {
        if (serverPort == NO_PORT) {
            serverPort = try {
                ServerSocket(0).use { it.localPort }
            } catch (e: Exception) {
                NO_PORT
            }
        }
        return serverPort
    }

    fun canGetValidPort(): Boolean = getServerPort() in 1..65535

    /**
     * This device as peers see it: the first IPv4 address of an interface that is up and not the
     * loopback, or the loopback address when there is none.
     */
    fun getLocalHostInfo(): HostInfo = HostInfo(getLocalIpAddress(), getServerPort())

    private fun getLocalIpAddress(): String {
        try {
            for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
                if (!networkInterface.isUp || networkInterface.isLoopback) continue
                for (address in networkInterface.inetAddresses) {
                    if (address is Inet4Address && !address.isLoopbackAddress) {
                        return address.hostAddress ?: continue
                    }
                }
            }
        } catch (e: Exception) {
            // falls back to the loopback address below
        }
        return "127.0.0.1"
    }

    /**
     * A resolved service gives its host address and port; an unresolved one gives null.
     */
    @Suppress("DEPRECATION")
    fun getHostOrNull(serviceInfo: NsdServiceInfo): HostInfo? {
        val host = serviceInfo.host?.hostAddress ?: return null
        if (serviceInfo.port <= 0) return null
        return HostInfo(host, serviceInfo.port)
    }

    fun getOneDayAgoTimeStamp(): Long = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
}
