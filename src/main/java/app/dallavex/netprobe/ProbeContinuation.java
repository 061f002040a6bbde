/*
 * Holds the suspended state of RateLimiter.tryAcquire: the result it resumed with, its label, and
 * the saved startTime and handler. invokeSuspend stores the result, sets the sign bit of label and
 * calls tryAcquire again with this object.
 */
package app.dallavex.netprobe;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ProbeContinuation extends ContinuationImpl {
    public final RateLimiter this$0;
    public Object result;
    public int label;
    public long startTime;
    public Function1 handler;

    public ProbeContinuation(RateLimiter connection, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = connection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tryAcquire(0L, null, this);
    }
}
