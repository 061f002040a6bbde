// Stand-in for okhttp3.Handshake under the first commit's renamed app.tls.TlsHandshake (wraps the
// real handshake).
package app.tls;

import java.security.cert.Certificate;
import java.util.List;

import kotlin.jvm.functions.Function0;
import okhttp3.Handshake;

/**
 * Wraps a real okhttp3 Handshake; equals is identity here, unlike Handshake, which compares its
 * fields.
 */
public final class TlsHandshake {
    public final Handshake real;

    public TlsHandshake(TlsProtocolVersion tlsVersion, TlsCipherSuite cipherSuite, List<? extends Certificate> localCertificates,
            Function0<? extends List<? extends Certificate>> peerCertificatesFn) {
        this.real = new Handshake(tlsVersion.real, cipherSuite.real, localCertificates, peerCertificatesFn);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
