// Stand-in for androidx.compose.ui.unit.Constraints (its static impl functions) under the first
// commit's name app.constraints.ConstraintsHolder. The JVM names are mangled, so method handles.
package app.constraints;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.unit.Constraints;

/**
 * Reads Compose's Constraints maxWidth and maxHeight from the packed long through method handles
 * found at class load; a missing getter throws LinkageError then.
 */
public final class ConstraintsHolder {
    private static final MethodHandle MAX_WIDTH = find("getMaxWidth-impl");
    private static final MethodHandle MAX_HEIGHT = find("getMaxHeight-impl");

    private ConstraintsHolder() {
    }

    /** Constraints(value).maxWidth. */
    public static int maxWidth(long constraints) {
        return call(MAX_WIDTH, constraints);
    }

    /** Constraints(value).maxHeight. */
    public static int maxHeight(long constraints) {
        return call(MAX_HEIGHT, constraints);
    }

    private static MethodHandle find(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(Constraints.class, name, MethodType.methodType(int.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Constraints." + name, e);
        }
    }

    private static int call(MethodHandle handle, long constraints) {
        try {
            return (int) handle.invokeExact(constraints);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
