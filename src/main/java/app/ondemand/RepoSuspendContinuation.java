/*
 * Records the state of a suspended CollectingFlow.n call; on resume t keeps the value, flags
 * label's sign bit to mark a resume, and re-enters n with this continuation.
 */
package app.ondemand;

// Continuation for the suspending CollectingFlow.n call
public final class RepoSuspendContinuation extends e4.c_2 {
    public final CollectingFlow repository;
    public Object result;
    public int label;

    public RepoSuspendContinuation(CollectingFlow collectingFlow, c4.c_2 continuation) {
        super(continuation);
        this.repository = collectingFlow;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.n(null, this);
    }
}
