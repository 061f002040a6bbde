// Stand-in for R8's e4.i: kotlin.coroutines.jvm.internal.SuspendLambda (create is p, invokeSuspend
// is t; the subclasses' k is invoke). It extends SuspendLambda's own base, ContinuationImpl, and
// implements SuspendLambda's interfaces raw: the subclasses also implement the raw Function2 (or
// m4.e_2), which Java refuses next to SuspendLambda's FunctionBase<Object>.
package e4;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements a_2, kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public i_2(int arity, c4.c_2 completion) {
        super(completion);
        this.arity = arity;
    }

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // As SuspendLambda.toString.
        return getCompletion() == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }

    // Most subclasses override p(c4.c_2, Object) and t; a few override p(Continuation, Object) and
    // invokeSuspend under its real name instead. Each default hands on to the other form (a
    // subclass must override one of the two p).
    public c4.c_2 p(c4.c_2 completion, Object value) {
        return c4.c_2.of(p((Continuation) completion, value));
    }

    @Override
    public Continuation p(Continuation completion, Object value) {
        return create(value, completion);
    }

    public Object t(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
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
