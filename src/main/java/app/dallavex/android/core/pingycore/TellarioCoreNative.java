/*
 * Singleton wrapper for the pingycore native library, loaded in the static block. Every function
 * takes a tunnel handle and a timeout in milliseconds and returns a string reply that the
 * controllers parse with NativeResultParser.
 */
package app.dallavex.android.core.pingycore;

public final class TellarioCoreNative {
    public static final int $stable = 0;
    public static final TellarioCoreNative INSTANCE;

    /**
     * Implemented per handle by AwgSocketCallbacks and XraySocketCallbacks and passed to the start
     * functions, so native code can call back with a socket file descriptor.
     */
    public interface SocketCallbacks {
        boolean bindPhysical(int fd);

        boolean protect(int fd);
    }

    static {
        INSTANCE = new TellarioCoreNative();
        System.loadLibrary("pingycore");
    }

    private TellarioCoreNative() {
    }

    public final native String awgReadiness(long tunnelHandle, long timeoutMillis);

    public final native String awgStart(long tunnelHandle, String configJson, SocketCallbacks callbacks, long timeoutMillis);

    public final native String awgStats(long tunnelHandle, long timeoutMillis);

    public final native String awgStop(long tunnelHandle, long timeoutMillis);

    public final native String xrayPreflight(long tunnelHandle, String configJson, long timeoutMillis);

    public final native String xrayReadiness(long tunnelHandle, long timeoutMillis);

    public final native String xrayStart(long tunnelHandle, String configJson, SocketCallbacks callbacks, long timeoutMillis);

    public final native String xrayStats(long tunnelHandle, long timeoutMillis);

    public final native String xrayStop(long tunnelHandle, long timeoutMillis);
}
