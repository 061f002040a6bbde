package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for a suspending PreferenceReader call. It stores the result and label across
 * suspension.
 */
public final class RepositoryCallContinuationJ extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceReader repository;

    public RepositoryCallContinuationJ(PreferenceReader preferenceGetter, Continuation completion) {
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
