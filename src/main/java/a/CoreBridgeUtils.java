package a;

import A1.DelegatingHolder;
import android.util.Log;
import app.tunnel.ErrorCode;
import app.tunnel.LoopbackAdapterEndpoint;
import java.nio.charset.StandardCharsets;

/**
 * What the pingycore controllers hand to and read from the native core: the runtime config as
 * JSON text, the AWG adapter's loopback endpoint, and the log line of a native failure.
 */
public final class CoreBridgeUtils {
    private CoreBridgeUtils() {
    }

    /** The runtime config (a DelegatingHolder of kind 28 holding the config bytes) as UTF-8 text. */
    public static String encodeConfig(DelegatingHolder config) {
        return new String((byte[]) config.delegate, StandardCharsets.UTF_8);
    }

    /** "host:port" or "[v6-host]:port" as reported in adapterAddress. */
    public static LoopbackAdapterEndpoint parseEndpoint(String address) {
        int colon = address.lastIndexOf(':');
        if (colon <= 0 || colon == address.length() - 1) {
            throw new IllegalArgumentException("AWG adapter address is invalid");
        }
        String host = address.substring(0, colon);
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        return new LoopbackAdapterEndpoint(host, Integer.parseInt(address.substring(colon + 1)));
    }

    /** Logs a native failure under the error code it is reported as. */
    public static void reportFailure(ErrorCode errorCode, String code, String detail) {
        Log.w("TellarioCore", errorCode.code + ": " + code + (detail != null ? " (" + detail + ")" : ""));
    }
}
