// Stand-in for R8's j0.e: androidx.compose.foundation.shape.RoundedCornerShapeKt (the dp makers have
// mangled JVM names, so they are reached through method handles).
package j0;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class e_2 {
    private e_2() {
    }

    private static final MethodHandle ROUNDED = find("RoundedCornerShape-0680j_4", float.class);
    private static final MethodHandle ROUNDED_EACH_DEFAULT = find("RoundedCornerShape-a9UjIt4$default",
            float.class, float.class, float.class, float.class, int.class, Object.class);

    /** CircleShape. */
    public static final d_2 a = new d_2(RoundedCornerShapeKt.getCircleShape());

    /** CircleShape. */
    public static d_2 a() {
        return new d_2(RoundedCornerShapeKt.getCircleShape());
    }

    /** RoundedCornerShape(size.dp). */
    public static d_2 b(float size) {
        try {
            return new d_2((RoundedCornerShape) ROUNDED.invoke(size));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * RoundedCornerShape(topStart = 0.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp) with the corners of
     * defaultMask at their defaults.
     */
    public static d_2 c(float topEnd, float bottomEnd, float bottomStart, int defaultMask) {
        try {
            // topStart is always passed as 0.0f, so the caller cannot choose it as the library
            // function allows. The result still matches the library for every defaultMask, because
            // a defaulted corner there is also 0.dp.
            return new d_2((RoundedCornerShape) ROUNDED_EACH_DEFAULT.invoke(0.0f, topEnd, bottomEnd, bottomStart, defaultMask, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static MethodHandle find(String name, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(RoundedCornerShapeKt.class, name,
                    MethodType.methodType(RoundedCornerShape.class, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("RoundedCornerShapeKt." + name, e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }
}
