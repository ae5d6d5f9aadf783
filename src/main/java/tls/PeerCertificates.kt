package tls

import java.security.cert.X509Certificate

/**
 * Supplies the certificates of the connection's handshake as X.509 certificates.
 */
class PeerCertificates(val connection: TlsConnection) : () -> List<X509Certificate> {
    /**
     * Throws if there is no handshake yet, or if any peer certificate is not X.509.
     */
    override fun invoke(): List<X509Certificate> =
        connection.handshake!!.peerCertificates.map { it as X509Certificate }
}
