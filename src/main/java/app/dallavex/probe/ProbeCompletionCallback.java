/*
 * Function1 with two behaviours picked by mode. The ServiceBinding constructor sets mode 0; the
 * no-argument one sets mode 1 and leaves target null until a caller assigns a ProbeStatus.
 */
package app.dallavex.probe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import status.ProbeStatus;

public final class ProbeCompletionCallback implements Function1 {
    // 0: unbinds the ServiceBinding held in target; otherwise: updates the ProbeStatus held in target
    public final int mode;
    public Object target;

    public ProbeCompletionCallback() {
        this.mode = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 requires a non-null Throwable but uses it for nothing else; it then
                // unbinds the held binding.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                ((ServiceBinding) this.target).unbind();
                return Unit.INSTANCE;
            default: {
                boolean connected = (Boolean) obj;
                ProbeStatus probeStatus = (ProbeStatus) this.target;
                // While target is still null the Boolean is dropped; a null argument fails
                // earlier, at unboxing.
                if (probeStatus != null) {
                    probeStatus.connected = connected;
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ProbeCompletionCallback(ServiceBinding serviceBinding) {
        this.mode = 0;
        this.target = serviceBinding;
    }
}
