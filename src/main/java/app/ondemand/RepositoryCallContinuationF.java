package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for a suspending PreferenceReader call. It holds the result and label between
 * suspensions.
 */
public final class RepositoryCallContinuationF extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceReader repository;

    public RepositoryCallContinuationF(PreferenceReader preferenceGetter, Continuation completion) {
        super(completion);
        this.repository = preferenceGetter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null first argument and this frame.
        return this.repository.emit(null, this);
    }
}
