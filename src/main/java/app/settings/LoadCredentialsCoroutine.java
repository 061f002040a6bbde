/*
 * Coroutine body that finds the tether address and returns the matching hotspot state. The result
 * is HotspotReady wrapping the address, or HotspotUnavailable when findTetherAddress returns null.
 * k builds a fresh instance through p and runs t with Unit. t has no suspension point, so its
 * value is returned directly.
 */
package app.settings;

import app.dns.TetherAddresses;

public final class LoadCredentialsCoroutine extends e4.i_2 implements m4.e_2 {
    public LoadCredentialsCoroutine(int i3, c4.c_2 continuation) {
        super(i3, continuation);
    }

    @Override
    public final c4.c_2 p(c4.c_2 continuation, Object obj) {
        // The scope argument is not kept, and each call starts a new instance with 2 passed to the
        // superclass.
        return new LoadCredentialsCoroutine(2, continuation);
    }

    @Override
    public final Object t(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t2.D_2.Y(obj);
        String address = TetherAddresses.findTetherAddress();
        if (address != null) {
            return new HotspotReady(address);
        }
        return HotspotUnavailable.INSTANCE;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        y4.A_2 coroutineScope = (y4.A_2) obj;
        return ((LoadCredentialsCoroutine) p((c4.c_2) obj2, coroutineScope)).t(Y3.y_2.a);
    }
}
