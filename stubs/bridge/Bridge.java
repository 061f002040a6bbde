// Glue of the stand-ins, not a library class: turns values that library code hands to the
// decompiled code into the stand-in types that code casts them to, and back.
package bridge;

public final class Bridge {
    private Bridge() {
    }

    /** A library value on its way into decompiled code. */
    public static Object in(Object value) {
        // The first match wins: CancellableContinuation, a Continuation too, is tested ahead of
        // Continuation, and a value already of the wrapper type is left alone.
        if (value instanceof kotlinx.coroutines.CancellableContinuation && !(value instanceof y4.k_2)) {
            return y4.k_2.of((kotlinx.coroutines.CancellableContinuation<?>) value);
        }
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof y4.A_2)) {
            return y4.A_2.of((kotlinx.coroutines.CoroutineScope) value);
        }
        if (value instanceof kotlin.coroutines.Continuation && !(value instanceof c4.c_2)) {
            return c4.c_2.of((kotlin.coroutines.Continuation<?>) value);
        }
        if (value instanceof kotlin.coroutines.CoroutineContext && !(value instanceof c4.h_2)) {
            return c4.h_2.of((kotlin.coroutines.CoroutineContext) value);
        }
        // A MutableStateFlow is also a StateFlow, a FlowCollector and a Flow, so it must be
        // matched here, ahead of those checks.
        if (value instanceof kotlinx.coroutines.flow.MutableStateFlow && !(value instanceof B4.X_2)) {
            return B4.X_2.of((kotlinx.coroutines.flow.MutableStateFlow<?>) value);
        }
        if (value instanceof kotlinx.coroutines.flow.StateFlow && !(value instanceof B4.C_2)) {
            return B4.C_2.of((kotlinx.coroutines.flow.StateFlow<?>) value);
        }
        if (value instanceof kotlinx.coroutines.flow.FlowCollector && !(value instanceof B4.h_2)) {
            return B4.h_2.of((kotlinx.coroutines.flow.FlowCollector<?>) value);
        }
        if (value instanceof kotlinx.coroutines.flow.Flow && !(value instanceof B4.g_2)) {
            return B4.g_2.of((kotlinx.coroutines.flow.Flow<?>) value);
        }
        if (value instanceof kotlin.Pair) {
            return Y3.i_2.of(value);
        }
        if (value instanceof androidx.compose.runtime.Composer) {
            return androidx.compose.runtime.n_2.of((androidx.compose.runtime.Composer) value);
        }
        if (value instanceof androidx.compose.ui.Modifier) {
            return I0.p_2.of((androidx.compose.ui.Modifier) value);
        }
        if (value instanceof androidx.compose.ui.graphics.Color) {
            return P0.p_2.of((androidx.compose.ui.graphics.Color) value);
        }
        if (value instanceof androidx.compose.ui.graphics.GraphicsLayerScope) {
            return P0.I_2.of((androidx.compose.ui.graphics.GraphicsLayerScope) value);
        }
        if (value instanceof androidx.compose.ui.graphics.drawscope.DrawScope) {
            return R0.d_2.of((androidx.compose.ui.graphics.drawscope.DrawScope) value);
        }
        // MeasureScope, PointerInputScope and AwaitPointerEventScope are also Density, so they are
        // kept out of the E1.c_2 wrapping.
        if (value instanceof androidx.compose.ui.unit.Density && !(value instanceof androidx.compose.ui.layout.MeasureScope)
                && !(value instanceof androidx.compose.ui.input.pointer.PointerInputScope)
                && !(value instanceof androidx.compose.ui.input.pointer.AwaitPointerEventScope)) {
            return E1.c_2.of((androidx.compose.ui.unit.Density) value);
        }
        if (value instanceof androidx.compose.ui.platform.UriHandler) {
            return platform.Y_2.of((androidx.compose.ui.platform.UriHandler) value);
        }
        if (value instanceof androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
            return p1.j.of((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
        }
        if (value instanceof androidx.sqlite.SQLiteConnection) return B2.a_2.of((androidx.sqlite.SQLiteConnection) value);
        if (value instanceof androidx.sqlite.SQLiteStatement) return B2.c_2.of((androidx.sqlite.SQLiteStatement) value);
        if (value instanceof androidx.sqlite.db.SupportSQLiteDatabase) return C2.a_2.of((androidx.sqlite.db.SupportSQLiteDatabase) value);
        if (value instanceof androidx.activity.compose.ManagedActivityResultLauncher) return d.h_2.of((androidx.activity.compose.ManagedActivityResultLauncher<?, ?>) value);
        if (value instanceof androidx.compose.foundation.layout.RowScope) return f0.V_2.of((androidx.compose.foundation.layout.RowScope) value);
        // ConstraintsScope.of gives an f0.u_2 as well, so only scopes already of f0.u_2 fall
        // through to the next line.
        if (value instanceof androidx.compose.foundation.layout.BoxWithConstraintsScope && !(value instanceof f0.u_2)) return arrange.ConstraintsScope.of((androidx.compose.foundation.layout.BoxWithConstraintsScope) value);
        if (value instanceof androidx.compose.foundation.layout.BoxWithConstraintsScope) return f0.u_2.of((androidx.compose.foundation.layout.BoxWithConstraintsScope) value);
        if (value instanceof androidx.compose.foundation.lazy.LazyItemScope && !(value instanceof g0.c_2)) return lazylist.LazyItemScope.of((androidx.compose.foundation.lazy.LazyItemScope) value);
        if (value instanceof androidx.compose.foundation.lazy.LazyItemScope) return g0.c_2.of((androidx.compose.foundation.lazy.LazyItemScope) value);
        if (value instanceof androidx.compose.foundation.lazy.LazyListScope) return g0.f_2.of((androidx.compose.foundation.lazy.LazyListScope) value);
        if (value instanceof androidx.compose.animation.AnimatedContentScope) return Z.m_2.of((androidx.compose.animation.AnimatedContentScope) value);
        if (value instanceof androidx.compose.animation.AnimatedVisibilityScope) return Z.x_2.of((androidx.compose.animation.AnimatedVisibilityScope) value);
        if (value instanceof androidx.compose.animation.AnimatedContentTransitionScope) return Z.q_2.of((androidx.compose.animation.AnimatedContentTransitionScope<?>) value);
        if (value instanceof androidx.compose.ui.focus.FocusProperties) return N0.n_2.of((androidx.compose.ui.focus.FocusProperties) value);
        if (value instanceof androidx.compose.ui.focus.FocusManager) return N0.j.of((androidx.compose.ui.focus.FocusManager) value);
        if (value instanceof kotlinx.serialization.descriptors.SerialDescriptor) return I4.e_2.of((kotlinx.serialization.descriptors.SerialDescriptor) value);
        return value;
    }

    /** A value the decompiled code returns to library code. */
    public static Object out(Object value) {
        // Y3.y_2.a becomes kotlin.Unit.INSTANCE; any other value, null included, goes back
        // unchanged.
        return value == Y3.y_2.a ? kotlin.Unit.INSTANCE : value;
    }
}
