// Stand-in for R8's d4.d: kotlin.coroutines.intrinsics's createSimpleCoroutineForSuspendFunction$1
// (a RestrictedContinuationImpl whose invokeSuspend rethrows a failure and returns the result). The
// real class's constructor is package-private, so this extends the same base and repeats its body.
package d4;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl implements e4.a_2 {
    public d_2(Continuation completion) {
        super(completion);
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
