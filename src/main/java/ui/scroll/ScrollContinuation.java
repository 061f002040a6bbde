/*
 * Keeps the locals of FailedState.scroll across suspension: two ints, a FailedState, an object and
 * a k_2 value, plus the resume label and the resumed result.
 */
package ui.scroll;

import E1.k_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public FailedState L$0;
    public Object L$1;
    public k_2 L$2;
    public int label;
    public Object result;
    public final FailedState this$0;

    public ScrollContinuation(FailedState failedState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = failedState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so scroll can read it.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return FailedState.scroll(this.this$0, null, null, this);
    }
}
