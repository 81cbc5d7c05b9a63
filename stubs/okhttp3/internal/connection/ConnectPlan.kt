// Replacement for the connection plan of a later okhttp (the served okhttp 4.11 has no such class;
// the app's copied code calls it): only the member that code calls. okhttp 4.11 keeps its
// certificate chain cleaner internal, so the peer chain is used as the server sent it.
package okhttp3.internal.connection

import java.security.cert.Certificate
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

class ConnectPlan {
    companion object {
        /** The certificates to pin-check for [address]: the handshake's peer chain. */
        @JvmStatic
        fun a(pinner: CertificatePinner, handshake: Handshake, address: Address): List<Certificate> =
            handshake.peerCertificates
    }
}
