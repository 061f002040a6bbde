// Stand-in for R8's androidx.compose.runtime.b: runtime top-level functions that R8 merged into one
// class (SnapshotStateKt, EffectsKt, CompositionLocalKt, Updater, RecomposeScopeImplKt).
package androidx.compose.runtime;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    /** Updater.set(value, block), whose JVM name (set-impl) Java source can't spell. */
    private static final MethodHandle UPDATER_SET;

    static {
        try {
            UPDATER_SET = MethodHandles.publicLookup().findStatic(Updater.class, "set-impl",
                    MethodType.methodType(void.class, Composer.class, Object.class, Function2.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private b_2() {
    }

    /** rememberUpdatedState(value). */
    @SuppressWarnings("unchecked")
    public static X_2 A(Object value, n_2 composer) {
        return X_2.of((MutableState<?>) SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    /** Updater.set(composer, value, block). */
    public static void B(n_2 composer, Object value, Function2 block) {
        try {
            UPDATER_SET.invoke((Composer) composer, n_2.unwrap(value), block);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** updateChangedFlags. */
    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(j0_2 value, Function2 content, n_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.real(), content, composer, changed);
    }

    /** CompositionLocalProvider(vararg values, content). */
    public static void b(j0_2[] values, Function2 content, n_2 composer, int changed) {
        ProvidedValue<?>[] real = new ProvidedValue<?>[values.length];
        for (int index = 0; index < values.length; index++) {
            real[index] = values[index].real();
        }
        CompositionLocalKt.CompositionLocalProvider(real, content, composer, changed);
    }

    /** DisposableEffect(key1, effect). */
    public static void e(Object key1, Function1 effect, n_2 composer) {
        // The $changed argument is fixed at 0 here, as it is in A, f and h, in place of the
        // caller's flags that the real functions take. A value of 0 leaves every argument marked
        // uncertain, so Compose compares the arguments itself.
        EffectsKt.DisposableEffect(n_2.unwrap(key1), effect, composer, 0);
    }

    /** LaunchedEffect(key1, block). */
    public static void f(n_2 composer, Object key1, Function2 block) {
        EffectsKt.LaunchedEffect(n_2.unwrap(key1), block, composer, 0);
    }

    /** SideEffect(effect). */
    public static void h(Function0 effect, n_2 composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** Flow.collectAsState(initial, context), with the Compose $changed and $default arguments. */
    @SuppressWarnings("unchecked")
    public static X_2 k(Flow flow, Object initial, CoroutineContext context, n_2 composer, int changed, int defaults) {
        return X_2.of((MutableState<?>) SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults));
    }

    /** StateFlow.collectAsState() (context left to its default). */
    @SuppressWarnings("unchecked")
    public static X_2 l(StateFlow flow, n_2 composer) {
        return X_2.of((MutableState<?>) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): rememberCoroutineScope's value. */
    public static Object m(n_2 composer) {
        return bridge.Bridge.in(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** mutableStateOf(value) (structural equality policy). */
    public static X_2 v(Object value) {
        return X_2.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** produceState(initialValue, key1, producer). */
    public static U0_2 w(Object initialValue, Object key1, Function2 producer, n_2 composer) {
        return U0_2.of(SnapshotStateKt.produceState(initialValue, n_2.unwrap(key1), producer, composer, 0));
    }
}
