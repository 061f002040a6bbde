/*
 * Suspend lambda of three arguments that pairs two Boolean values into a kotlin Pair. invoke
 * unboxes the first two arguments and stores them in Z$0 and Z$1 of a fresh instance whose
 * continuation is the third argument. It then runs invokeSuspend at once, which reads the flags
 * back and returns Pair(first, second).
 */
package app.dallavex.netprobe;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BooleanPairContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean Z$0;
    public boolean Z$1;

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // A null or non-Boolean argument fails here with an exception while unboxing or casting,
        // before any instance is built.
        boolean firstValue = (Boolean) first;
        boolean secondValue = (Boolean) second;
        BooleanPairContinuation booleanPairContinuation = new BooleanPairContinuation(3, (Continuation) continuation);
        booleanPairContinuation.Z$0 = firstValue;
        booleanPairContinuation.Z$1 = secondValue;
        return booleanPairContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean first = this.Z$0;
        boolean second = this.Z$1;
        t2.D_2.Y(obj);
        Boolean boxedFirst = first;
        Boolean boxedSecond = second;
        return new Pair(boxedFirst, boxedSecond);
    }

    public BooleanPairContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
