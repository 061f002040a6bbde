/*
 * Keeps result, label and the saved locals so that deleteGroupsBySubscription can carry on from
 * where it stopped.
 */
package app.config.builders;

import java.util.List;

// Suspended state of ServerDao.deleteGroupsBySubscription.
public final class ServerLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public ServerDao server;
    public List list;
    public long sessionId;
    public final ServerDao dao;

    public ServerLookupContinuation(ServerDao dao, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks this
        // object as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ServerDao.deleteGroupsBySubscription(this.dao, 0L, null, this);
    }
}
