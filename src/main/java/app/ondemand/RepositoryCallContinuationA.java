package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for a suspending PreferenceReader call. It keeps the resume result and label
 * between suspensions.
 */
public final class RepositoryCallContinuationA extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceReader repository;

    public RepositoryCallContinuationA(PreferenceReader preferenceGetter, Continuation completion) {
        super(completion);
        this.repository = preferenceGetter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null first argument and this frame.
        return this.repository.emit(null, this);
    }
}
