// Stand-in for app.measure.Constraints, a name the decompiled code gives the
// androidx.compose.ui.layout.Measurable a layout node measures (measure takes packed Constraints;
// its JVM name is mangled, so it is reached through a method handle). real() gives the Measurable.
package app.measure;

import androidx.compose.ui.layout.Measurable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Constraints {
    private static final MethodHandle MEASURE;

    static {
        try {
            MEASURE = MethodHandles.publicLookup().findVirtual(Measurable.class, "measure-BRTryo0",
                    MethodType.methodType(androidx.compose.ui.layout.Placeable.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Measurable.measure", e);
        }
    }

    private final Measurable measurable;

    public Constraints(Measurable measurable) {
        this.measurable = measurable;
    }

    /** The real Measurable. */
    public Measurable real() {
        return measurable;
    }

    /** measure(constraints). */
    public Placeable measure(long constraints) {
        try {
            return new Placeable((androidx.compose.ui.layout.Placeable) MEASURE.invoke(measurable, constraints));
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
