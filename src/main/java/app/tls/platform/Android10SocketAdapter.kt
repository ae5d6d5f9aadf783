/*
 * Handles SSL sockets through Android's SSLSockets API, and is available only on Android at SDK 29
 * or higher. Before the handshake it turns on session tickets and sets the ALPN protocol names.
 * Afterwards it reads back the negotiated protocol.
 */
package app.tls.platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import platform.Platform
import http.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket

/** Android 10+ specific usage of the SSLSockets API (with @SuppressLint("NewApi")). */
@SuppressLint("NewApi")
internal class Android10SocketAdapter : PlatformSocketAdapter {

    @SuppressLint("NewApi")
    override fun getApplicationProtocol(socket: SSLSocket): String? {
        // Null and empty both come back as null, so callers test for only one "nothing negotiated"
        // value.
        return socket.applicationProtocol.takeIf {
            it != null && it != "" // empty means no application protocol selected
        }
    }

    override fun isSupportedSocket(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

    override fun isAvailable() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

    @SuppressLint("NewApi")
    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)

            // getSSLParameters returns a copy, so the changed copy must be assigned back for the
            // ALPN list to take effect.
            val sslParameters = socket.sslParameters
            sslParameters.applicationProtocols = Platform.buildProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // The IllegalArgumentException from SSLSockets is rethrown as an IOException, so
            // callers handle it like other connection failures.
            throw IOException("Android internal error", e)
        }
    }
}
