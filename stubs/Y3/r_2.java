// Stand-in for R8's Y3.r: kotlin.UInt (toString of an unboxed value is a; the real
// UInt.toString-impl has a name Java can't write, so a method handle reaches it).
package Y3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class r_2 {
    private static final MethodHandle TO_STRING;

    static {
        try {
            TO_STRING = MethodHandles.publicLookup().findStatic(kotlin.UInt.class, "toString-impl",
                    MethodType.methodType(String.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private r_2() {
    }

    /** UInt.toString of the unsigned value. */
    public static String a(int value) {
        try {
            return (String) TO_STRING.invokeExact(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
