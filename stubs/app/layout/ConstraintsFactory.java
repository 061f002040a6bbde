// Stand-in for app.layout.ConstraintsFactory, a name the decompiled code gives
// androidx.compose.ui.unit.ConstraintsKt (constraintsOf = Constraints.offset(horizontal, vertical) on
// packed Constraints; its JVM name is mangled, so it is reached through a method handle).
package app.layout;

import androidx.compose.ui.unit.ConstraintsKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    private static final MethodHandle OFFSET;

    static {
        try {
            OFFSET = MethodHandles.publicLookup().findStatic(ConstraintsKt.class, "offset-NN6Ew-U",
                    MethodType.methodType(long.class, long.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ConstraintsKt.offset", e);
        }
    }

    /** constraints.offset(horizontal, vertical). */
    public static long constraintsOf(int horizontal, int vertical, long constraints) {
        try {
            return (long) OFFSET.invoke(constraints, horizontal, vertical);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        }
    }
}
