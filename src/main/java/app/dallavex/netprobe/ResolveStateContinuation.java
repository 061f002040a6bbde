/*
 * Continuation frame for ConnectionStateKt.resolveConnectionState that holds a VpnRuntimeWireState
 * in L$0 with label and result. invokeSuspend saves the resumed value, sets label's sign bit and
 * re-enters resolveConnectionState with null arguments and this frame.
 */
package app.dallavex.netprobe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveStateContinuation extends ContinuationImpl {
    public VpnRuntimeWireState L$0;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConnectionStateKt.resolveConnectionState(null, null, this);
    }

    public ResolveStateContinuation(Continuation continuation) {
        super(continuation);
    }
}
