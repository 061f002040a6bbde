/*
 * Exposes System.nanoTime through b(); the shared NANO_TIME instance returns the current reading
 * as a boxed Long on each call.
 */
package app.dallavex.probe2;

public final class NanoTimeClock extends n4.i_2 implements m4.a_2 {
    public static final NanoTimeClock NANO_TIME = new NanoTimeClock(0, System.class, "nanoTime", "nanoTime()J", 0);

    public NanoTimeClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.nanoTime());
    }
}
