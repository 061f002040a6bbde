/*
 * Resume point for ConnectSteps.connect: t keeps the resumed value in result, sets the top bit of
 * label and calls connect again with a null first argument and this object.
 */
package app.ondemand;

public final class ConnectStepContinuation extends e4.c_2 {
    public Object result;
    public int label;

    public ConnectStepContinuation(c4.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ConnectSteps.connect(null, this);
    }
}
