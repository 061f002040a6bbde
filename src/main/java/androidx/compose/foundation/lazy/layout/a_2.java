package androidx.compose.foundation.lazy.layout;

import kotlin.jvm.functions.Function0;

/**
 * The app's generation gate under R8's merged name (DallaVexService.commandGate, the probe
 * service's generationCounter): a is the current generation. c() starts a new generation, d(g)
 * tells whether g is still current, b(g, action) runs action under the gate only while g is
 * current and says whether it ran.
 */
public final class a_2 {
    public long a;

    public final synchronized long c() {
        a = a + 1;
        return a;
    }

    public final synchronized boolean d(long generation) {
        return a == generation;
    }

    public final synchronized boolean b(long generation, Object action) {
        if (a != generation) {
            return false;
        }
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else {
            ((Function0<?>) action).invoke();
        }
        return true;
    }
}
