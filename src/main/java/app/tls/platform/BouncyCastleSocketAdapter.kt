/*
 * Applies ALPN to Bouncy Castle JSSE sockets by casting them to BCSSLSocket. It sets the protocol
 * list through the socket's parameters and reads the negotiated protocol back. It is usable only
 * when BouncyCastleSupport reports that the provider is present.
 */
package app.tls.platform

import platform.BouncyCastleSupport
import platform.Platform
import http.Protocol
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/** Detect and apply features on Bouncy Castle sockets. */
internal class BouncyCastleSocketAdapter : PlatformSocketAdapter {

    override fun getApplicationProtocol(socket: SSLSocket): String? {
        // Callers must pass a socket for which isSupportedSocket is true, because the cast throws
        // for any other socket.
        val bcSocket = socket as BCSSLSocket

        return bcSocket.applicationProtocol
            // empty means no application protocol selected
            .takeIf {
                it != null && it != ""
            }
    }

    override fun isSupportedSocket(socket: SSLSocket) = socket is BCSSLSocket

    override fun isAvailable() = BouncyCastleSupport.isAvailable

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // A socket that is not a Bouncy Castle socket is left unchanged, and no error is raised.
        if (isSupportedSocket(socket)) {
            val bcSocket = socket as BCSSLSocket

            // The parameters are read, changed and then set back as a whole.
            val sslParameters = bcSocket.parameters
            sslParameters.applicationProtocols = Platform.buildProtocolNames(protocols).toTypedArray()
            bcSocket.parameters = sslParameters
        }
    }
}
