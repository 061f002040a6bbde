package app.ondemand;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the state of a suspended PreferenceReader.emit call so that call can be resumed.
 */
public final class RouteCheckContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceReader this$0;

    public RouteCheckContinuation(PreferenceReader preferenceReader, Continuation continuation) {
        super(continuation);
        this.this$0 = preferenceReader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before emit is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
