/*
 * Continuation object that keeps the suspended state of
 * SubscriptionRefreshJobService.refreshWidgetState between resumptions: the last result, the label
 * and a saved timestamp.
 */
package app.subscription;

import app.dallavex.android.background.SubscriptionRefreshJobService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final SubscriptionRefreshJobService service;
    public long timestamp;

    public JobRefreshContinuation(SubscriptionRefreshJobService subscriptionRefreshJobService, ContinuationImpl completion) {
        super(completion);
        this.service = subscriptionRefreshJobService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label lets the re-entered function tell this resumption from
        // a fresh call; it is then re-entered with 0L and this object.
        this.labelState |= Integer.MIN_VALUE;
        return SubscriptionRefreshJobService.refreshWidgetState(this.service, 0L, this);
    }
}
