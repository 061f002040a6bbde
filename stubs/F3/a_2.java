// Stand-in for R8's F3.a: ZXing's MaxiCode BitMatrixParser and DecodedBitStreamParser tables and
// helpers, which R8 merged into one class (both are package-private in ZXing, so they are reached
// by reflection). a (field) = BitMatrixParser.BITNR; b = COUNTRY_BYTES, c = SERVICE_CLASS_BYTES,
// d = POSTCODE_2_LENGTH_BYTES, e = POSTCODE_2_BYTES, f = POSTCODE_3_BYTES, g = SETS;
// a(bytes, x) = getInt, b(bytes, start, len) = getMessage.
package F3;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads ZXing's MaxiCode tables and helpers by reflection while this class initializes. The fields
 * are ZXing's own arrays, not copies, so changing an element changes what ZXing's decoder reads.
 * If a named class or member cannot be found, initialization fails with a LinkageError.
 */
public final class a_2 {
    private a_2() {
    }

    private static final String PACKAGE = "com.google.zxing.maxicode.decoder.";

    public static final int[][] a = (int[][]) staticField("BitMatrixParser", "BITNR");
    public static final byte[] b = (byte[]) staticField("DecodedBitStreamParser", "COUNTRY_BYTES");
    public static final byte[] c = (byte[]) staticField("DecodedBitStreamParser", "SERVICE_CLASS_BYTES");
    public static final byte[] d = (byte[]) staticField("DecodedBitStreamParser", "POSTCODE_2_LENGTH_BYTES");
    public static final byte[] e = (byte[]) staticField("DecodedBitStreamParser", "POSTCODE_2_BYTES");
    public static final byte[][] f = (byte[][]) staticField("DecodedBitStreamParser", "POSTCODE_3_BYTES");
    public static final String[] g = (String[]) staticField("DecodedBitStreamParser", "SETS");

    private static final Method GET_INT = staticMethod("getInt", byte[].class, byte[].class);
    private static final Method GET_MESSAGE = staticMethod("getMessage", byte[].class, int.class, int.class);

    /** DecodedBitStreamParser.getInt(bytes, x). */
    public static int a(byte[] bytes, byte[] x) {
        return (Integer) invoke(GET_INT, bytes, x);
    }

    /** DecodedBitStreamParser.getMessage(bytes, start, len). */
    public static String b(byte[] bytes, int start, int len) {
        return (String) invoke(GET_MESSAGE, bytes, start, len);
    }

    private static Object invoke(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new LinkageError("maxicode " + method.getName(), e);
        }
    }

    private static Object staticField(String className, String name) {
        try {
            Field field = Class.forName(PACKAGE + className).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("maxicode " + className + "." + name, e);
        }
    }

    private static Method staticMethod(String name, Class<?>... parameterTypes) {
        try {
            Method method = Class.forName(PACKAGE + "DecodedBitStreamParser").getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("maxicode DecodedBitStreamParser." + name, e);
        }
    }
}
