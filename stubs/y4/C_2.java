// Stand-in for R8's y4.C: static coroutine builders merged from kotlinx.coroutines' BuildersKt,
// CoroutineScopeKt and SupervisorKt (t is launch with its default mask, x is runBlocking, C is
// withContext, a is CoroutineScope(context), b is SupervisorJob(), f is CoroutineScope.cancel).
package y4;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class C_2 {
    private C_2() {
    }

    /**
     * launch(scope, context, start, block) as launch$default: bit 1 of mask takes the default
     * context (EmptyCoroutineContext), bit 2 the default start (CoroutineStart.DEFAULT).
     */
    public static p0_2 t(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return p0_2.of(BuildersKt.launch(scope, context, start, block));
    }

    /** runBlocking(context, block); its InterruptedException passes undeclared, as from Kotlin. */
    public static Object x(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw C_2.<RuntimeException>sneaky(e);
        }
    }

    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }

    /** withContext(context, block). */
    public static Object C(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** CoroutineScope(context). */
    public static D4.e_2 a(CoroutineContext context) {
        return D4.e_2.of(CoroutineScopeKt.CoroutineScope(context));
    }

    /** SupervisorJob() without a parent. */
    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** CoroutineScope.cancel(cause). */
    public static void f(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
