// Stand-in for app.measure.MeasureScopeWrapper, a name the decompiled code gives
// androidx.compose.ui.layout.MeasureScope. This holds the real scope (roundToPx has a mangled JVM
// name, so it is reached through a method handle); real() gives it back.
package app.measure;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Density;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MeasureScopeWrapper {
    private static final MethodHandle ROUND_TO_PX;

    static {
        try {
            ROUND_TO_PX = MethodHandles.publicLookup().findVirtual(Density.class, "roundToPx-0680j_4",
                    MethodType.methodType(int.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Density.roundToPx", e);
        }
    }

    private final MeasureScope scope;

    public MeasureScopeWrapper(MeasureScope scope) {
        this.scope = scope;
    }

    /** The real MeasureScope. */
    public MeasureScope real() {
        return scope;
    }

    /** dp.roundToPx(). */
    public int roundToPx(float dp) {
        try {
            return (int) ROUND_TO_PX.invoke((Density) scope, dp);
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

    /** layout(width, height, alignmentLines, placementBlock). */
    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return MeasureResult.of(scope.layout(width, height, (Map<AlignmentLine, Integer>) alignmentLines, placementBlock));
    }
}
