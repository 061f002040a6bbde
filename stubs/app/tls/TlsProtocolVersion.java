// Stand-in for okhttp3.TlsVersion under the first commit's renamed app.tls.TlsProtocolVersion
// (wraps the real version).
package app.tls;

import okhttp3.TlsVersion;

public final class TlsProtocolVersion {
    public final TlsVersion real;

    public TlsProtocolVersion(TlsVersion real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
