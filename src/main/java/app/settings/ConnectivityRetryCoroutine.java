/*
 * Runs a one-shot coroutine body that hands an o_2(1, 3) to the sink, but only when isRetryEnabled
 * and isConnected were both true at construction. k builds a fresh copy through p, which carries
 * over the same flags and sink and stores its second argument in result. k then runs t on that
 * copy with the unit value.
 */
package app.settings;

import N0.t_2;
import N0.o_2;
import y4.A_2;
import c4.c_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import e4.i_2;
import t2.D_2;
import Y3.y_2;
import m4.e_2;

public final class ConnectivityRetryCoroutine extends i_2 implements e_2 {
    public Object result;
    public final boolean isRetryEnabled;
    public final boolean isConnected;
    public final t_2 sink;

    public ConnectivityRetryCoroutine(final boolean isRetryEnabled, final boolean isConnected, final t_2 sink, final c_2 continuation) {
        super(2, continuation);
        this.isRetryEnabled = isRetryEnabled;
        this.isConnected = isConnected;
        this.sink = sink;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        final A_2 scope = (A_2)o;
        final ConnectivityRetryCoroutine coroutine = (ConnectivityRetryCoroutine)this.p((c_2)o2, scope);
        final y_2 unit = y_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final c_2 p(final c_2 continuation, final Object result) {
        // A new instance per call gives each run its own result field; this instance's fields are
        // only copied into it.
        final ConnectivityRetryCoroutine connectivityRetryCoroutine = new ConnectivityRetryCoroutine(this.isRetryEnabled, this.isConnected, this.sink, continuation);
        connectivityRetryCoroutine.result = result;
        return (c_2)connectivityRetryCoroutine;
    }

    @Override
    public final Object t(final Object o) {
        final A_2 coroutineScope = (A_2)this.result;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        D_2.Y(o);
        // Both flags must hold; if either is false, the body does nothing and just returns.
        if (this.isRetryEnabled && this.isConnected) {
            final t_2 sink = this.sink;
            try {
                final t_2 defaults = t_2.b;
                sink.getClass();
                sink.a(new o_2(1, 3));
            }
            catch (Throwable t) {
                D_2.r(t);
            }
        }
        return y_2.a;
    }
}
