/*
 * Holds the suspended state of ProviderGroupDao.replaceProviderGroups across suspension.
 * invokeSuspend stores the resumed value, sets the top bit of stateFlags, and re-enters that
 * method with this object, passing 0L and null for the other arguments.
 */
package app.config.builders;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class StepOneContinuation extends ContinuationImpl {
    public final ProviderGroupDao owner;
    public List items;
    public long offset;
    public ProviderGroupDao resumeOwner;
    public Object result;
    public int stateFlags;

    public StepOneContinuation(ProviderGroupDao providerGroupDao, Continuation continuation) {
        super(continuation);
        this.owner = providerGroupDao;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return ProviderGroupDao.replaceProviderGroups(this.owner, 0L, null, this);
    }
}
