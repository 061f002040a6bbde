/*
 * X509TrustManager that forwards every call to the first X509TrustManager produced by the default
 * TrustManagerFactory. The delegate is resolved once, when an instance is created, and
 * construction fails with IllegalStateException if the factory cannot be set up or yields no X509
 * manager.
 */
package app.dallavex.probe;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager {
    private final X509TrustManager delegate = platformTrustManager();

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        try {
            this.delegate.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        try {
            this.delegate.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // A rejected chain propagates as the original CertificateException even though this
            // override declares none, so TLS callers see the usual failure type.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.delegate.getAcceptedIssuers();
    }

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust anchors.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the factory returned no X509TrustManager at all.
        throw new IllegalStateException("No default X509TrustManager available");
    }

    // Rethrows checked exceptions (such as CertificateException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
