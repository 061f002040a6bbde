// Stand-in for R8's c4.i: kotlin.coroutines.EmptyCoroutineContext (Q is INSTANCE).
package c4;

import kotlin.coroutines.EmptyCoroutineContext;

public final class i_2 extends h_2.Wrapper {
    public static final i_2 Q = new i_2();

    private i_2() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
