// Stand-in for R8's f0.c0: androidx.compose.foundation.layout.WindowInsetsHolder (a final class),
// holding one and the insets the project reads from it.
package f0;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;

public final class c0_2 {
    /** WindowInsetsHolder's view map (WindowInsetsHolder.Companion.viewMap). */
    @SuppressWarnings("rawtypes")
    public static final WeakHashMap v = viewMap();

    public final WindowInsetsHolder real;
    /** safeDrawing. */
    public final Y_2 k;

    @SuppressWarnings("rawtypes")
    private static WeakHashMap viewMap() {
        try {
            return (WeakHashMap) java.lang.invoke.MethodHandles.publicLookup().findStatic(WindowInsetsHolder.class,
                    "access$getViewMap$cp", java.lang.invoke.MethodType.methodType(WeakHashMap.class)).invoke();
        } catch (Throwable t) {
            throw new LinkageError("WindowInsetsHolder.viewMap", t);
        }
    }

    public c0_2(WindowInsetsHolder real) {
        this.real = real;
        this.k = Y_2.of(real.getSafeDrawing());
    }
}
