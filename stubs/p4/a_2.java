// Stand-in for R8's p4.a: static functions R8 merged from kotlin.io.CloseableKt (closeFinally),
// kotlinx.coroutines' UndispatchedKt (startUndispatchedOrReturn), Compose ui's ScaleKt (scale) and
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
}
