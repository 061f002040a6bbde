// Stand-in for okhttp3.CipherSuite under the first commit's renamed app.tls.TlsCipherSuite (wraps
// the real suite; companion is CipherSuite.Companion).
package app.tls;

import okhttp3.CipherSuite;

public final class TlsCipherSuite {
    public static final Companion companion = new Companion();

    public final CipherSuite real;

    public TlsCipherSuite(CipherSuite real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** okhttp3.CipherSuite.Companion. */
    public static final class Companion {
        private Companion() {
        }

        public TlsCipherSuite forJavaName(String javaName) {
            return new TlsCipherSuite(CipherSuite.Companion.forJavaName(javaName));
        }
    }
}
