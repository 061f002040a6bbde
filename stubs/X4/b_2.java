// Stand-in for R8's X4.b: okhttp3.internal.platform.android.AndroidCertificateChainCleaner (an
// a.a_2, i.e. a CertificateChainCleaner, handing clean() on to the real one).
package X4;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import android.net.http.X509TrustManagerExtensions;

import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;

public class b_2 extends a.a_2 {
    public final AndroidCertificateChainCleaner real;

    public b_2(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.real = new AndroidCertificateChainCleaner(trustManager, extensions);
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        return real.clean(chain, hostname);
    }
}
