/*
 * Resume point for ConnectionState2.n on this$0: t stores the resumed value, sets the top bit of
 * label and calls n again with a null first argument and this continuation.
 */
package app.ondemand;

public final class DisconnectStepContinuation extends e4.c_2 {
    public Object result;
    public int label;
    public final ConnectionState2 this$0;

    public DisconnectStepContinuation(final ConnectionState2 outer, final c4.c_2 completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object t(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.n(null, this);
    }
}
