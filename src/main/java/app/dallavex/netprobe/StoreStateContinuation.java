/*
 * Continuation frame for DallaVexService.storeState that holds a VpnRuntimeWireState in L$0 with
 * label, result and the owning service. invokeSuspend saves the resumed value, sets label's sign
 * bit and calls storeState again with null and this frame.
 */
package app.dallavex.netprobe;

import app.dallavex.android.service.DallaVexService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreStateContinuation extends ContinuationImpl {
    public VpnRuntimeWireState L$0;
    public int label;
    public Object result;
    public final DallaVexService this$0;

    public StoreStateContinuation(DallaVexService dallaVexService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dallaVexService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeState(null, this);
    }
}
