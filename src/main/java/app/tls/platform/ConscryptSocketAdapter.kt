package app.tls.platform

import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/**
 * Detect and apply features on Conscrypt sockets.
 */
internal class ConscryptSocketAdapter : SocketAdapter {

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Sockets that are not Conscrypt sockets report no protocol instead of failing in
        // Conscrypt.
        return if (matchesSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    public override fun matchesSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun isSupported() = ConscryptPlatform.isSupported

    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSocket(socket)) {
            // Both settings are skipped for other socket types, so such sockets are left
            // unchanged.
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(socket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }
}
