/*
 * Implements TLS protocol negotiation through the standard ALPN methods of SSLSocket and
 * SSLParameters. A static check sets ALPN_SUPPORTED from the specification version, falling back
 * to looking for the accessor method. configureTlsExtensions writes the offered protocol names
 * into the socket's parameters, and getSelectedProtocol reads back the negotiated one.
 */
package app.dallavex.tls;

import O4.s_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.Platform;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Jdk9Platform extends Platform {
	public static final boolean ALPN_SUPPORTED;

	static {
		Integer version;
		String property = System.getProperty("java.specification.version");
		if (property != null) {
			// A value such as "1.8" does not parse as an integer and gives null, which leads to
			// the method check; "11" parses to 11 and passes the version test.
			version = StringsKt.toIntOrNull(property);
		} else {
			version = null;
		}
		boolean z = false;
		if (version != null) {
			if (version.intValue() >= 9) {
				z = true;
			}
		} else {
			// Without a parseable version, probe for the ALPN accessor directly
			try {
				SSLSocket.class.getMethod("getApplicationProtocol", null);
				z = true;
			} catch (NoSuchMethodException e) {
			}
		}
		ALPN_SUPPORTED = z;
	}

	@Override
	public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
		Intrinsics.checkNotNullParameter(list, "protocols");
		SSLParameters sSLParameters = sSLSocket.getSSLParameters();
		Iterable<s_2> iterable = (Iterable) list;
		ArrayList arrayList = new ArrayList();
		for (s_2 protocol : iterable) {
			// HTTP_1_0 is dropped from the offered list, and every other protocol keeps its order.
			if (protocol != s_2.HTTP_1_0) {
				arrayList.add(protocol);
			}
		}
		ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			// Collects each remaining protocol's Q string, in order, into the array given to
			// setApplicationProtocols.
			arrayList2.add(((s_2) it.next()).Q);
		}
		Object[] array = arrayList2.toArray(new String[0]);
		sSLParameters.setApplicationProtocols((String[]) array);
		// getSSLParameters returns a copy, so the parameters must be written back for the new
		// protocol list to take effect.
		sSLSocket.setSSLParameters(sSLParameters);
	}

	@Override
	public final String getSelectedProtocol(SSLSocket sSLSocket) {
		try {
			String applicationProtocol = sSLSocket.getApplicationProtocol();
			if (applicationProtocol != null && !applicationProtocol.equals("")) {
				return applicationProtocol;
			}
		} catch (UnsupportedOperationException e) {
		}
		// Reached when the negotiated value is null or empty, or when the socket throws
		// UnsupportedOperationException because it does not implement the accessor.
		return null;
	}
}
