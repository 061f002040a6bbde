/*
 * Exposes the native start, stop, running-check and stats functions of the hev-socks5-tunnel
 * library, which the static block loads on first class initialisation.
 */
package app.dallavex.android.core.hev;

public final class HevNative {
    public static final HevNative INSTANCE = new HevNative();

    static {
        System.loadLibrary("hev-socks5-tunnel");
    }

    public final native long[] TProxyGetStats();

    public final native boolean TProxyIsRunning();

    public final native boolean TProxyStartService(String configPath, int fd);

    public final native boolean TProxyStopService();
}
