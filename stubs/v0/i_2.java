// Stand-in for R8's v0.i: androidx.compose.material3.AndroidAlertDialog_androidKt (AlertDialog; its JVM
// name is mangled, so it is reached through a method handle).
package v0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class i_2 {
    private i_2() {
    }

    private static final MethodHandle ALERT_DIALOG;

    static {
        try {
            ALERT_DIALOG = MethodHandles.publicLookup().findStatic(androidx.compose.material3.AndroidAlertDialog_androidKt.class,
                    "AlertDialog-Oix01E0", MethodType.methodType(void.class, Function0.class, Function2.class, Modifier.class,
                            Function2.class, Function2.class, Function2.class, Function2.class, Shape.class, long.class, long.class,
                            long.class, long.class, float.class, DialogProperties.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("AlertDialog", e);
        }
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed),
     * with modifier, shape, the four colours, tonalElevation and properties at their defaults.
     */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, DialogProperties properties, androidx.compose.runtime.n_2 composer,
            int changed) {
        // Bits 2 and 7 to 13 are always set, so AlertDialog replaces the modifier, shape, four
        // colours, tonalElevation and properties given here with its defaults, unlike the public
        // function, which uses the values passed.
        int defaults = 1 << 2 | 1 << 7 | 1 << 8 | 1 << 9 | 1 << 10 | 1 << 11 | 1 << 12 | 1 << 13;
        try {
            ALERT_DIALOG.invoke(onDismissRequest, confirmButton, I0.p_2.real(modifier), dismissButton, icon, title, text,
                    (Shape) null, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                    properties, composer.real(), changed, 0, defaults);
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
