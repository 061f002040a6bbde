/*
 * Holds the state of one suspended B4.e_2.n call; t saves the resumed value, sets label's sign bit
 * and calls n again with itself.
 */
package app.ondemand;

// Continuation for the suspending B4.e_2.n call
public final class FlowSuspendContinuation extends e4.c_2 {
    public final B4.e_2 flow;
    public Object result;
    public int label;

    public FlowSuspendContinuation(B4.e_2 e_2Var, c4.c_2 continuation) {
        super(continuation);
        this.flow = e_2Var;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.n(null, this);
    }
}
