// Stand-in for R8's e4.i: kotlin.coroutines.jvm.internal.SuspendLambda (create is p, invokeSuspend
// is t; the subclasses' k is invoke).
package e4;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements c4.c_2<Object> {
    public i_2(int arity, c4.c_2 completion) {
        super(arity, completion);
    }

    public abstract c4.c_2 p(c4.c_2 completion, Object value);

    public abstract Object t(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return bridge.Bridge.out(t(result));
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Object) p(c4.c_2.of((Continuation<Object>) completion), bridge.Bridge.in(value));
    }

    @Override
    public final Continuation<kotlin.Unit> create(Continuation<?> completion) {
        return create(null, completion);
    }
}
