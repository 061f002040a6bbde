// Stand-in for R8's Z.B: androidx.compose.animation.ContentTransform (a final class; this holds one).
// The constructor with defaults is synthetic, so it is reached through a method handle.
package Z;

import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SizeTransform;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class B_2 {
    private static final MethodHandle NEW_TRANSFORM;

    static {
        try {
            NEW_TRANSFORM = MethodHandles.publicLookup().findConstructor(ContentTransform.class,
                    MethodType.methodType(void.class, EnterTransition.class, ExitTransition.class, float.class,
                            SizeTransform.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ContentTransform", e);
        }
    }

    private final ContentTransform transform;

    /** ContentTransform(targetContentEnter, initialContentExit) with the default z-index and SizeTransform. */
    public B_2(P_2 enter, Q_2 exit) {
        try {
            this.transform = (ContentTransform) NEW_TRANSFORM.invoke(enter.real(), exit.real(), 0f, (SizeTransform) null, 12,
                    (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw P_2.rethrow(t);
        }
    }

    /** The real ContentTransform. */
    public ContentTransform real() {
        return transform;
    }

    /** The real value behind a stand-in (or the value itself). */
    public static Object unwrap(Object value) {
        return value instanceof B_2 ? ((B_2) value).real() : value;
    }
}
