// Stand-in for R8's Z.a0: androidx.compose.animation.TransitionData (a final class; this holds one).
// R8 dropped the boolean hold parameter from the constructor; defaultMask still counts it (bit 4).
// The constructor with defaults is synthetic, so it is reached through a method handle.
package Z;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import androidx.compose.animation.Slide;
import androidx.compose.animation.TransitionData;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;

public final class a0_2 {
    private static final MethodHandle NEW_DATA;

    static {
        try {
            NEW_DATA = MethodHandles.publicLookup().findConstructor(TransitionData.class,
                    MethodType.methodType(void.class, Fade.class, Slide.class, ChangeSize.class, Scale.class, boolean.class,
                            Map.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TransitionData", e);
        }
    }

    private final TransitionData data;

    /** TransitionData(fade, slide, changeSize, scale, hold, effectsMap) with the defaultMask parameters at their defaults. */
    public a0_2(Object fade, Y_2 slide, Object changeSize, Object scale, Map<?, ?> effectsMap, int defaultMask) {
        try {
            this.data = (TransitionData) NEW_DATA.invoke((Fade) fade, slide == null ? null : slide.real(),
                    (ChangeSize) changeSize, (Scale) scale, false, effectsMap, defaultMask,
                    (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw P_2.rethrow(t);
        }
    }

    /** The real TransitionData. */
    public TransitionData real() {
        return data;
    }
}
