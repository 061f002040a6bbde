/*
 * Continuation that resumes DelegatingHolder.fetchSubscription, keeping the last result and label
 * between suspensions.
 */
package app.subscription;

import A1.DelegatingHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final DelegatingHolder repository;

    public RepositoryContinuation(DelegatingHolder delegatingHolder, ContinuationImpl completion) {
        super(completion);
        this.repository = delegatingHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        // After the label's sign bit is marked, the fetch is re-entered with null and this object;
        // the suspension marker is passed up unchanged, while a finished value is wrapped in
        // Y3.l_2.
        Object objFetchSubscription = this.repository.fetchSubscription(null, this);
        return objFetchSubscription == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchSubscription : new Y3.l_2(objFetchSubscription);
    }
}
