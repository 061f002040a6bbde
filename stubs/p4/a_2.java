// Stand-in for R8's p4.a: static functions R8 merged from kotlin.io.CloseableKt (closeFinally),
// kotlinx.coroutines' UndispatchedKt (startUndispatchedOrReturn), Compose ui's ScaleKt (scale),
// foundation's ScrollKt (H = rememberScrollState, R = verticalScroll) and
// the backing field of an icon getter (b).
package p4;

public final class a_2 {
    /** Lazily built icon cached by the app (the backing field of an icon getter R8 placed here). */
    public static V0.f_2 b;

    private a_2() {
    }

    /** ScaleKt.scale(modifier, scale). */
    public static I0.p_2 K(androidx.compose.ui.Modifier modifier, float scale) {
        return I0.p_2.of(androidx.compose.ui.draw.ScaleKt.scale(I0.p_2.real(modifier), scale));
    }

    /** UndispatchedKt.startUndispatchedOrReturn(scopeCoroutine, receiver, block). */
    public static <T, R> Object O(kotlinx.coroutines.internal.ScopeCoroutine<? super T> coroutine, R receiver,
            kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.Continuation<? super T>, ?> block) {
        return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }

    /** CloseableKt.closeFinally(closeable, cause). */
    public static void o(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** rememberScrollState(initial = 0) (androidx.compose.foundation.ScrollKt). */
    public static b0.z0_2 H(androidx.compose.runtime.n_2 composer) {
        return b0.z0_2.of(androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer.real(), 0, 1));
    }

    private static final java.lang.invoke.MethodHandle VERTICAL_SCROLL;

    static {
        try {
            VERTICAL_SCROLL = java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.foundation.ScrollKt.class,
                    "verticalScroll$default", java.lang.invoke.MethodType.methodType(androidx.compose.ui.Modifier.class,
                            androidx.compose.ui.Modifier.class, androidx.compose.foundation.ScrollState.class, boolean.class,
                            androidx.compose.foundation.gestures.FlingBehavior.class, boolean.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ScrollKt.verticalScroll", e);
        }
    }

    /** Modifier.verticalScroll(state) with the other parameters at their defaults (synthetic $default, so a method handle). */
    public static I0.p_2 R(androidx.compose.ui.Modifier modifier, b0.z0_2 state) {
        try {
            return I0.p_2.of((androidx.compose.ui.Modifier) VERTICAL_SCROLL.invoke(I0.p_2.real(modifier), state.real(), false,
                    (androidx.compose.foundation.gestures.FlingBehavior) null, false, 14, (Object) null));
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
     * dagger.hilt.EntryPoints.get(component, entryPoint): the component itself, or the component
     * of a GeneratedComponentManager, as the entry point type (Hilt is not on the class path).
     */
    public static Object w(Class<?> entryPoint, Object component) {
        if (component instanceof W3.b_2) {
            component = ((W3.b_2) component).c();
        }
        return entryPoint.cast(component);
    }
}
