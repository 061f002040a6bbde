// Stand-in for R8's X4.n: okhttp3.internal.platform.android.SocketAdapter (a = matchesSocket,
// b = getSelectedProtocol, c = isSupported, d = configureTlsExtensions).
package X4;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface n_2 {
    boolean a(SSLSocket sslSocket);

    String b(SSLSocket sslSocket);

    boolean c();

    void d(SSLSocket sslSocket, String hostname, List protocols);

    /** The real protocols of a list holding okhttp3.Protocol or its stand-ins. */
    static List<Protocol> realProtocols(List<?> protocols) {
        List<Protocol> list = new ArrayList<>(protocols.size());
        for (Object protocol : protocols) {
            if (protocol instanceof O4.s_2) {
                list.add(((O4.s_2) protocol).real);
            } else if (protocol instanceof O4.HttpProtocol) {
                list.add(((O4.HttpProtocol) protocol).real);
            } else {
                list.add((Protocol) protocol);
            }
        }
        return list;
    }
}
