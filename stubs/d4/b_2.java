// Stand-in for R8's d4.b: kotlin.coroutines.intrinsics's
// createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$3, the RestrictedContinuationImpl
// that createCoroutineUnintercepted(block, receiver, completion) makes for a suspend lambda that is
// not a BaseContinuationImpl. The real class is a nested class Java and Kotlin can't name, so this
// extends the same base and repeats its invokeSuspend: the first resume runs the block with this as
// its continuation, the second hands on the block's result.
package d4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public b_2(Continuation completion, Object receiver, Function2 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                kotlin.ResultKt.throwOnFailure(result);
                return ((Function2<Object, Continuation, Object>) kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2))
                        .invoke(receiver, this);
            case 1:
                label = 2;
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
