/*
 * Adapts the HTTP client's Platform hooks to Android by delegating TLS socket work to a list of
 * X4.n_2 entries. The constructor keeps only the candidates whose c() is true.
 * configureTlsExtensions and getSelectedProtocol both search that list for the first entry whose
 * a(socket) is true and pass the call on, doing nothing or returning null when none matches.
 * Certificate chain cleaning prefers Android's trust manager extensions and falls back to a trust
 * root index.
 */
package app.dallavex.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.Platform;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidPlatform extends Platform {
	/**
	 * True only when U.b_2.o() holds and the device runs API level 29 or later; the constructor
	 * repeats the same test to decide on X4.a_2.
	 */
	public static final boolean ALPN_SUPPORTED = U.b_2.o() && Build.VERSION.SDK_INT >= 29;
	public final ArrayList providers;

	public AndroidPlatform() {
		ArrayList<X4.n_2> arrayList = new ArrayList<>();
		// The first array slot is X4.a_2 only when that same test passes and is null otherwise.
		for (X4.n_2 tlsExtension : (ArrayList<X4.n_2>) Z3.l_2.p0(new X4.n_2[]{U.b_2.o() && Build.VERSION.SDK_INT >= 29 ? new X4.a_2() : null, new X4.m_2(X4.f_2.f), new X4.m_2(X4.k_2.a), new X4.m_2(X4.h_2.a)})) {
			// Kept entries stay in array order, and that order decides which entry wins the
			// first-match searches below.
			if (tlsExtension.c()) {
				arrayList.add(tlsExtension);
			}
		}
		this.providers = arrayList;
	}

	@Override
	public final a.a_2 buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
		X509TrustManagerExtensions x509TrustManagerExtensions;
		a.a_2 certificateChainCleaner;
		try {
			// An IllegalArgumentException from the constructor is treated as no extensions and
			// leads to the fallback.
			x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
		} catch (IllegalArgumentException e) {
			x509TrustManagerExtensions = null;
		}
		if (x509TrustManagerExtensions != null) {
			certificateChainCleaner = new X4.b_2(x509TrustManager, x509TrustManagerExtensions);
		} else {
			certificateChainCleaner = null;
		}
		// Without extensions, the cleaner is built from buildTrustRootIndex on the same trust
		// manager.
		return certificateChainCleaner != null ? certificateChainCleaner : new a5.a_2(buildTrustRootIndex(x509TrustManager));
	}

	@Override
	public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
		Object obj;
		Intrinsics.checkNotNullParameter(list, "protocols");
		ArrayList arrayList = this.providers;
		Iterator it = arrayList.iterator();
		while (true) {
			if (!it.hasNext()) {
				obj = null;
				break;
			}
			obj = it.next();
			// Stops at the first entry whose a(socket) is true, so earlier entries take precedence
			// over later ones.
			if (((X4.n_2) obj).a(sSLSocket)) {
				break;
			}
		}
		X4.n_2 tlsExtension = (X4.n_2) obj;
		// When no entry matches, the socket is left as it was and the protocols are not applied.
		if (tlsExtension != null) {
			tlsExtension.d(sSLSocket, str, list);
		}
	}

	@Override
	public final boolean isCleartextTrafficPermitted(String str) {
		Intrinsics.checkNotNullParameter(str, "hostname");
		// Defers to the platform network security policy for this host name.
		return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
	}

	@Override
	public final String getSelectedProtocol(SSLSocket sSLSocket) {
		Object obj;
		ArrayList arrayList = this.providers;
		Iterator it = arrayList.iterator();
		while (true) {
			if (!it.hasNext()) {
				obj = null;
				break;
			}
			obj = it.next();
			if (((X4.n_2) obj).a(sSLSocket)) {
				break;
			}
		}
		X4.n_2 tlsExtension = (X4.n_2) obj;
		if (tlsExtension != null) {
			// Uses the same first-match search as configureTlsExtensions, so both calls pick the
			// same entry for a socket as long as a() answers the same way.
			return tlsExtension.b(sSLSocket);
		}
		return null;
	}
}
