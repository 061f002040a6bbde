/*
 * Keeps the suspension state for SubscriptionFetcher.refreshSubscription. When resumed, it stores
 * the value in input and sets the sign bit of label, the Kotlin coroutine mark for a resume. It
 * then calls refreshSubscription again with itself, passing a suspended answer through unchanged
 * and wrapping any other value in Result.
 */
package app.subscription2;

import subscription.SubscriptionFetcher;

import Y3.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAgentContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final SubscriptionFetcher this$0;

    public FetchAgentContinuation(SubscriptionFetcher subscriptionFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = subscriptionFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRefreshSubscription$app_subscription2_release = this.this$0.refreshSubscription(null, this);
        return objRefreshSubscription$app_subscription2_release == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshSubscription$app_subscription2_release : new Result(objRefreshSubscription$app_subscription2_release);
    }
}
