// Stand-in for R8's F.f: static methods R8 merged from androidx.core.content.ContextCompat
// (i = checkSelfPermission, x = getMainExecutor, G = obtainAndCheckReceiverPermission),
// androidx.core.app.ActivityCompat (Q = shouldShowRequestPermissionRationale, with R8's only
// permission argument, the camera, folded in), kotlin.jvm.JvmClassMappingKt (v = java of a
// KClass), kotlin.collections.GroupingKt (p = eachCount), and Compose's BorderKt (f = border),
// AnimatedContentKt (b = AnimatedContent), an icon getter (s) and LayoutCoordinatesKt (X = boundsInWindow).
package F;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.Executor;

public final class f_2 {
    private f_2() {
    }

    public static int i(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    public static boolean Q(Activity activity) {
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                activity, android.Manifest.permission.CAMERA);
    }

    public static Executor x(Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }

    /** ContextCompat.obtainAndCheckReceiverPermission (package-private in the library). */
    public static String G(Context context) {
        try {
            java.lang.reflect.Method method = androidx.core.content.ContextCompat.class
                    .getDeclaredMethod("obtainAndCheckReceiverPermission", Context.class);
            method.setAccessible(true);
            return (String) method.invoke(null, context);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** JvmClassMappingKt.getJavaClass(kClass), typed as the caller needs it. */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> v(kotlin.reflect.KClass kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }

    public static Map p(kotlin.collections.Grouping grouping) {
        return kotlin.collections.GroupingKt.eachCount(grouping);
    }

    // ---- Compose members R8 merged into this class ----

    private static final java.lang.invoke.MethodHandle BORDER;

    static {
        try {
            BORDER = java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.foundation.BorderKt.class,
                    "border-xT4_qwU", java.lang.invoke.MethodType.methodType(androidx.compose.ui.Modifier.class,
                            androidx.compose.ui.Modifier.class, float.class, long.class, androidx.compose.ui.graphics.Shape.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("BorderKt.border", e);
        }
    }

    /** Modifier.border(width, color, shape) (androidx.compose.foundation.BorderKt; width in dp). */
    public static I0.p_2 f(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        try {
            return I0.p_2.of((androidx.compose.ui.Modifier) BORDER.invoke(I0.p_2.real(modifier), width, color, shape));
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

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content,
     * composer, changed, defaultMask) (androidx.compose.animation.AnimatedContentKt). The transition spec
     * gets the scope as Z.q_2 and its Z.B_2 result is handed on as the real ContentTransform.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Object targetState, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec,
            androidx.compose.ui.Alignment contentAlignment, String label, kotlin.jvm.functions.Function1 contentKey,
            kotlin.jvm.functions.Function4 content, androidx.compose.runtime.n_2 composer, int changed, int defaultMask) {
        kotlin.jvm.functions.Function1 spec = transitionSpec == null ? null
                : new TransitionSpec(transitionSpec);
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(targetState, I0.p_2.real(modifier), spec,
                contentAlignment, label, contentKey, content, composer.real(), changed, defaultMask);
    }

    /** A transitionSpec of the project's, seen as the real one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class TransitionSpec implements kotlin.jvm.functions.Function1<Object, Object> {
        private final kotlin.jvm.functions.Function1 spec;

        TransitionSpec(kotlin.jvm.functions.Function1 spec) {
            this.spec = spec;
        }

        @Override
        public Object invoke(Object scope) {
            return Z.B_2.unwrap(spec.invoke(Z.q_2.of((androidx.compose.animation.AnimatedContentTransitionScope) scope)));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TransitionSpec && spec.equals(((TransitionSpec) other).spec);
        }

        @Override
        public int hashCode() {
            return spec.hashCode();
        }
    }

    /** The header's back icon: Icons.AutoMirrored.Rounded.ArrowBack (material-icons-core). */
    public static V0.f_2 s() {
        return V0.f_2.of(androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(
                androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE));
    }

    /** LayoutCoordinates.boundsInWindow(). */
    public static O0.c_2 X(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        return new O0.c_2(androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates));
    }
}
