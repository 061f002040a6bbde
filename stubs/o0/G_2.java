// Stand-in for R8's o0.G: the measure policy of Compose foundation's selection SimpleLayout (each
// child measured with the incoming constraints and placed at 0,0; the layout as big as the
// largest child). The library class is not public, so its INSTANCE is read reflectively.
package o0;

import java.lang.reflect.Field;

import androidx.compose.ui.layout.MeasurePolicy;

public final class G_2 {
    public static final MeasurePolicy a;

    static {
        try {
            Class<?> policy = Class.forName("androidx.compose.foundation.text.selection.SimpleLayoutKt$SimpleLayout$1");
            Field instance = policy.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            a = (MeasurePolicy) instance.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private G_2() {
    }
}
