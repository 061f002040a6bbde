// Stand-in for R8's a5.a: okhttp3.internal.tls.BasicCertificateChainCleaner (an a.a_2, i.e. a
// CertificateChainCleaner, handing clean() on to the real one).
package a5;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

public class a_2 extends a.a_2 {
    public final BasicCertificateChainCleaner real;

    public a_2(TrustRootIndex trustRootIndex) {
        this.real = new BasicCertificateChainCleaner(trustRootIndex);
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        return real.clean(chain, hostname);
    }
}
