package app.dallavex.probe;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of ProbeChannel.probeGeneration between resumptions.
 */
public final class ProbeStartContinuation extends ContinuationImpl {
    public long J$0;
    public ServiceBinding L$0;
    public n4.u_2 L$1;
    public G4.d_2 L$2;
    public int label;
    public Object result;
    public final ProbeChannel owner;

    public ProbeStartContinuation(ProbeChannel probeController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = probeController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this call as a resumption, with result holding the resumed
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.probeGeneration(this);
    }
}
