// Stand-in for the renamed app.coroutines.jvm.SuspendLambda:
// kotlin.coroutines.jvm.internal.SuspendLambda, whose create is named create here and takes
// (completion, value), the reverse of the real create(value, completion). Like e4.i_2 it extends
// SuspendLambda's base, ContinuationImpl, and implements SuspendLambda's interfaces raw, as the
// subclasses also implement a raw Function2.
package app.coroutines.jvm;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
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

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) create((Continuation) completion, bridge.Bridge.in(value));
    }

    @Override
    public final Continuation<kotlin.Unit> create(Continuation<?> completion) {
        return create((Object) null, completion);
    }
}
