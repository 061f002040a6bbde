// Stand-in for okio's internal hex digit decoder (okio.internal.-ByteString.decodeHexDigit) under
// the first commit's renamed c5.HexDigits.
package c5;

import java.lang.reflect.Method;

public final class HexDigits {
    private static final Method DECODE;

    static {
        try {
            DECODE = Class.forName("okio.internal.-ByteString").getMethod("access$decodeHexDigit", char.class);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private HexDigits() {
    }

    public static int decodeHexDigit(char c) {
        try {
            return (Integer) DECODE.invoke(null, c);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
