// Stand-in for R8's b1.s: androidx.compose.ui.input.pointer.PointerInputChange, as
// util/AppUtils.kt addPointerInputChange reads it: b = uptimeMillis, k = historical (as b1.c_2),
// l = position (packed Offset). The class is final in the library, so this holds the real change.
package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.input.pointer.HistoricalChange;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class s_2 {
    private static final MethodHandle POSITION;

    static {
        try {
            POSITION = MethodHandles.publicLookup().findVirtual(PointerInputChange.class, "getPosition-F1C5BW0",
                    MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final PointerInputChange real;
    public final long b;
    public final List<c_2> k;
    public final long l;

    public s_2(PointerInputChange real) {
        this.real = real;
        this.b = real.getUptimeMillis();
        List<c_2> historical = new ArrayList<>();
        for (HistoricalChange change : real.getHistorical()) {
            historical.add(new c_2(change));
        }
        this.k = historical;
        try {
            this.l = (long) POSITION.invokeExact(real);
        } catch (Throwable t) {
            throw new LinkageError("PointerInputChange.position", t);
        }
    }
}
