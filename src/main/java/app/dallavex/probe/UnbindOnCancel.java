/*
 * Function1 teardown that ignores its argument: the first call unbinds the ProbeServiceConnection
 * from the context, guarded by the closed flag so later calls skip that step, and every call then
 * unbinds whatever ServiceBinding bindingRef holds. The scope constructor argument is not stored.
 */
package app.dallavex.probe;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnbindOnCancel implements Function1 {
    public final AtomicReference<ServiceBinding> bindingRef;
    public final AtomicBoolean closed;
    public final ProbeChannel controller;
    public final ProbeServiceConnection serviceConnection;

    public UnbindOnCancel(AtomicBoolean atomicBoolean, y4.A_2 scope, AtomicReference<ServiceBinding> atomicReference, ProbeChannel probeController, ProbeServiceConnection serviceConnection) {
        this.closed = atomicBoolean;
        this.bindingRef = atomicReference;
        this.controller = probeController;
        this.serviceConnection = serviceConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.closed.compareAndSet(false, true)) {
            ProbeChannel probeController = this.controller;
            ProbeServiceConnection serviceConnection = this.serviceConnection;
            try {
                probeController.context.unbindService(serviceConnection);
            } catch (Throwable th) {
                // Errors from unbindService are dropped so the ServiceBinding step below still
                // runs.
                ResultKt.createFailure(th);
            }
        }
        // Null when the service never connected; then only the connection unbind applies.
        ServiceBinding serviceBinding = this.bindingRef.get();
        if (serviceBinding != null) {
            serviceBinding.unbind();
        }
        return Unit.INSTANCE;
    }
}
