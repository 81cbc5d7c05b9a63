// Replacement for a later okhttp's certificate pinner helper (the served okhttp 4.11 lacks it; the
// app's copied code calls it as CertificatePinner.a): the peer chain for a host as X.509
// certificates, as the server sent it (okhttp 4.11 keeps its chain cleaner internal).
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import okhttp3.CertificatePinner

fun CertificatePinner.Companion.a(
    pinner: CertificatePinner,
    peerCertificates: List<Certificate>,
    hostname: String
): List<X509Certificate> = peerCertificates.map { it as X509Certificate }
