/*
 * Frame for ProbeChannel.probe with two long slots, two object slots, a resume label and the last
 * result.
 */
package app.dallavex.probe;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

/**
 * Holds the suspended state of ProbeChannel.probe between resumptions.
 */
public final class ProbeRequestContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Object L$0;
    public Serializable L$1;
    public int label;
    public Object result;
    public final ProbeChannel owner;

    public ProbeRequestContinuation(ProbeChannel probeController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = probeController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call as a resumption; probe is re-entered with
        // zero arguments and this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.probe(0L, 0L, this);
    }
}
