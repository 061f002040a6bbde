/*
 * Continuation frame for DallaVexService.storeServer that holds a Server in L$0 with label, result
 * and the owning service. invokeSuspend saves the resumed value, sets label's sign bit and calls
 * storeServer again with a null server and this frame.
 */
package app.dallavex.netprobe;

import app.dallavex.android.data.model.Server;
import app.dallavex.android.service.DallaVexService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreServerContinuation extends ContinuationImpl {
    public Server L$0;
    public int label;
    public Object result;
    public final DallaVexService this$0;

    public StoreServerContinuation(DallaVexService dallaVexService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dallaVexService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeServer(null, this);
    }
}
