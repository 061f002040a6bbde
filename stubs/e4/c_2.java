// Stand-in for R8's e4.c: kotlin.coroutines.jvm.internal.ContinuationImpl (invokeSuspend is t).
package e4;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements c4.c_2<Object> {
    public c_2(c4.c_2 completion) {
        super(completion);
    }

    /** The cached intercepted continuation (ContinuationImpl.intercepted; R8's field S). */
    public Continuation<Object> S;

    public abstract Object t(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return bridge.Bridge.out(t(result));
    }
}
