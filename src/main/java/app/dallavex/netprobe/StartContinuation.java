/*
 * Continuation frame for DallaVexService.startVpn that holds a boolean in Z$0, a long in J$0 and a
 * Server in L$0, with label, result and the owning service. invokeSuspend saves the resumed value,
 * sets label's sign bit and calls startVpn again with null, null, 0 and false plus this frame.
 */
package app.dallavex.netprobe;

import app.dallavex.android.data.model.Server;
import app.dallavex.android.service.DallaVexService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public boolean Z$0;
    public long J$0;
    public Server L$0;
    public int label;
    public Object result;
    public final DallaVexService this$0;

    public StartContinuation(DallaVexService dallaVexService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dallaVexService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startVpn(null, null, 0L, false, this);
    }
}
