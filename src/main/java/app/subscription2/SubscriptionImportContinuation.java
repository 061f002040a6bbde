/*
 * Keeps the suspension state of SubscriptionRefresher.importSubscription. The I$, J$ and L$ fields
 * hold the int, long and reference values kept across suspensions, among them three subscriptions,
 * a string, a prepared direct proxy import and a throwable. On resume it stores the value in
 * result, sets the sign bit of label and calls importSubscription again with itself, wrapping
 * values that did not suspend in Result.
 */
package app.subscription2;

import app.dallavex.android.data.model.Subscription;

import Y3.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionImportContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public long J$0;
    public long J$1;
    public long J$2;
    public G4.a_2 L$0;
    public Subscription L$1;
    public Subscription L$2;
    public Subscription L$3;
    public String L$4;
    public PreparedDirectProxyImport L$5;
    public Throwable L$6;
    public int label;
    public final SubscriptionRefresher this$0;
    public Object result;

    public SubscriptionImportContinuation(SubscriptionRefresher subscriptionRefresher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = subscriptionRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objImport = this.this$0.importSubscription(null, this);
        return objImport == CoroutineSingletons.COROUTINE_SUSPENDED ? objImport : new Result(objImport);
    }
}
