/*
 * Saves the suspended state of ProviderStateRepository.updateLastProviderRefreshIfLater. J$0 and
 * subscription carry values across suspension and label marks the resume point. invokeSuspend
 * records the result, sets label's sign bit and re-enters that method with 0L and this object.
 */
package app.ondemand;

import app.dallavex.android.data.model.Subscription;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionUpdateContinuation extends ContinuationImpl {
    public long J$0;
    public Subscription subscription;
    public int label;
    public Object result;
    public final ProviderStateRepository this$0;

    public SubscriptionUpdateContinuation(ProviderStateRepository providerStateRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = providerStateRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateLastProviderRefreshIfLater(0L, this);
    }
}
