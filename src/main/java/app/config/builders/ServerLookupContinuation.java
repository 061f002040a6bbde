package app.config.builders;

import java.util.List;

// Suspended state of SubscriptionDao.deleteGroupsBySubscription.
public final class ServerLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public SubscriptionDao server;
    public List list;
    public long sessionId;
    public final SubscriptionDao dao;

    public ServerLookupContinuation(SubscriptionDao dao, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The high bit of label marks a resumption, so the call is re-entered with this
        // continuation instead of the original arguments.
        this.label |= Integer.MIN_VALUE;
        return SubscriptionDao.deleteGroupsBySubscription(this.dao, 0L, null, this);
    }
}
