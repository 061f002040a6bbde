// Stand-in for R8's d4.e: kotlin.coroutines.intrinsics's createSimpleCoroutineForSuspendFunction$2
// (a ContinuationImpl with the given context whose invokeSuspend rethrows a failure and returns the
// result). The real class's constructor is package-private, so this extends the same base and
// repeats its body.
package d4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements e4.a_2 {
    public e_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }

    /** BaseContinuationImpl.create(value, completion). */
    @Override
    public Continuation p(Continuation completion, Object value) {
        return create(value, completion);
    }
}
