// Stand-in for R8's b1.c: androidx.compose.ui.input.pointer.HistoricalChange (a = uptimeMillis,
// c = position as a packed Offset); holds the real change.
package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.input.pointer.HistoricalChange;

public final class c_2 {
    private static final MethodHandle POSITION;

    static {
        try {
            POSITION = MethodHandles.publicLookup().findVirtual(HistoricalChange.class, "getPosition-F1C5BW0",
                    MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final HistoricalChange real;
    public final long a;
    public final long c;

    public c_2(HistoricalChange real) {
        this.real = real;
        this.a = real.getUptimeMillis();
        try {
            // c keeps position as the packed long the JVM getter returns, where HistoricalChange
            // exposes an Offset.
            this.c = (long) POSITION.invokeExact(real);
        } catch (Throwable t) {
            throw new LinkageError("HistoricalChange.position", t);
        }
    }
}
