// Stand-in for R8's merged lambda class that OkHttp's Handshake.get(SSLSession) builds its
// peerCertificatesFn with, under the first commit's name: kind 5 is { peerCertificatesCopy }.
package app.certs;

import java.security.cert.Certificate;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PeerCertificatesProvider implements Function0<List<? extends Certificate>> {
    public final int kind;
    public final Object value;

    public PeerCertificatesProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<? extends Certificate> invoke() {
        if (kind == 5) {
            return (List<? extends Certificate>) value;
        }
        throw new IllegalStateException("PeerCertificatesProvider kind " + kind);
    }
}
