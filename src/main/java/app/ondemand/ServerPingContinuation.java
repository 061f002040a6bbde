/*
 * Saves the suspended state of ServerListRepository.getServerByHost: host and server survive
 * suspension and label records where to resume. invokeSuspend stores the result, sets label's sign
 * bit and re-enters getServerByHost with this object.
 */
package app.ondemand;

import app.dallavex.android.data.model.Server;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerPingContinuation extends ContinuationImpl {
    public String host;
    public int label;
    public Server server;
    public Object result;
    public final ServerListRepository this$0;

    public ServerPingContinuation(ServerListRepository serverListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = serverListRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getServerByHost(null, this);
    }
}
