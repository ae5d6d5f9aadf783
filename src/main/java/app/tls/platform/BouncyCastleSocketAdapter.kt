package app.tls.platform

import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/** Detect and apply features on Bouncy Castle sockets. */
internal class BouncyCastleSocketAdapter : SocketAdapter {

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // This cast throws ClassCastException unless matchesSocket was checked first.
        val bcSocket = socket as BCSSLSocket

        return bcSocket.applicationProtocol
            // empty means no application protocol selected
            .takeIf {
                it != null && it != ""
            }
    }

    override fun matchesSocket(socket: SSLSocket) = socket is BCSSLSocket

    override fun isSupported() = BouncyCastlePlatform.isSupported

    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets that are not Bouncy Castle sockets are left unchanged instead of failing.
        if (matchesSocket(socket)) {
            val bcSocket = socket as BCSSLSocket

            // The edited parameters are assigned back so the socket takes the new protocol list.
            val sslParameters = bcSocket.parameters
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            bcSocket.parameters = sslParameters
        }
    }
}
