/*
 * Coroutine block bound to one ServiceBinding that calls getVersion on its receiver and returns
 * the value as a boxed Long. invokeSuspend has no suspension point, so the call runs synchronously
 * on whatever thread executes the block.
 */
package app.dallavex.probe;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ElapsedNanosContinuation extends e4.i_2 implements Function2 {
    public final ServiceBinding $connection;

    public ElapsedNanosContinuation(ServiceBinding serviceBinding, Continuation continuation) {
        super(2, continuation);
        this.$connection = serviceBinding;
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        // Builds a fresh instance for the given continuation that shares the same connection;
        // invoke then runs it at once with Unit.
        return new ElapsedNanosContinuation(this.$connection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y4.A_2 coroutineScope = (y4.A_2) obj;
        return ((ElapsedNanosContinuation) p((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long version = this.$connection.receiver.getVersion();
        return new Long(version);
    }
}
