/*
 * Applies ALPN and session tickets to Conscrypt sockets through Conscrypt's static helpers, when
 * ConscryptSupport reports the library as available. Each socket method first checks
 * Conscrypt.isConscrypt. For any other socket, the protocol lookup returns null and configuration
 * does nothing.
 */
package app.tls.platform

import platform.ConscryptSupport
import platform.Platform
import http.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/**
 * Detect and apply features on Conscrypt sockets.
 */
internal class ConscryptSocketAdapter : PlatformSocketAdapter {

    override fun getApplicationProtocol(socket: SSLSocket): String? {
        return if (isSupportedSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    public override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun isAvailable() = ConscryptSupport.isAvailable

    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (isSupportedSocket(socket)) {
            // Session tickets are turned on together with the protocol names, before the handshake
            // starts.
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(socket, Platform.buildProtocolNames(protocols).toTypedArray())
        }
    }
}
