// Stand-in for R8's v0.u: androidx.compose.material3.ColorSchemeKt (lightColorScheme; its JVM name is
// mangled, so it is reached through a method handle).
package v0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class u_2 {
    private u_2() {
    }

    private static final MethodHandle LIGHT;

    static {
        Class<?>[] params = new Class<?>[36 + 3];
        for (int i = 0; i < 36; i++) {
            params[i] = long.class;
        }
        params[36] = int.class;
        params[37] = int.class;
        params[38] = Object.class;
        try {
            LIGHT = MethodHandles.publicLookup().findStatic(ColorSchemeKt.class, "lightColorScheme-C-Xl9yA$default",
                    MethodType.methodType(ColorScheme.class, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ColorSchemeKt.lightColorScheme", e);
        }
    }

    /**
     * lightColorScheme(primary, onPrimary, secondary, tertiary, background, onBackground, surface, onSurface)
     * with the parameters of defaultMask (the first 31) and the last five at their defaults.
     */
    public static s_2 d(long primary, long onPrimary, long secondary, long tertiary, long background, long onBackground,
            long surface, long onSurface, int defaultMask) {
        Object[] args = new Object[39];
        for (int i = 0; i < 36; i++) {
            // Each colour this method does not take is passed as 0L and takes lightColorScheme's
            // default only where defaultMask sets its bit, while the public function lets every
            // colour be given.
            args[i] = 0L;
        }
        args[0] = primary;
        args[1] = onPrimary;
        args[5] = secondary;
        args[9] = tertiary;
        args[13] = background;
        args[14] = onBackground;
        args[15] = surface;
        args[16] = onSurface;
        args[36] = defaultMask;
        args[37] = 0b11111;
        args[38] = null;
        try {
            return new s_2((ColorScheme) LIGHT.invokeWithArguments(args));
        } catch (Throwable t) {
            throw rethrow(t);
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
