// Stand-in for R8's X4.a: okhttp3.internal.platform.android.Android10SocketAdapter (wraps the real adapter).
package X4;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.Android10SocketAdapter;

public class a_2 implements n_2 {
    public final Android10SocketAdapter real;

    public a_2() {
        this.real = new Android10SocketAdapter();
    }

    @Override
    public boolean a(SSLSocket sslSocket) {
        return real.matchesSocket(sslSocket);
    }

    @Override
    public String b(SSLSocket sslSocket) {
        return real.getSelectedProtocol(sslSocket);
    }

    @Override
    public boolean c() {
        return real.isSupported();
    }

    @Override
    public void d(SSLSocket sslSocket, String hostname, List protocols) {
        real.configureTlsExtensions(sslSocket, hostname, n_2.realProtocols(protocols));
    }
}
