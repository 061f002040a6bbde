/*
 * Zero-argument function returning System.nanoTime() boxed as a Long. It is a function-reference
 * object whose metadata names System.nanoTime with JVM signature nanoTime()J.
 */
package app.dns;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** {@link Function0} adapter for `System.nanoTime()`. */
public final class NanoTimeClock extends FunctionReferenceImpl implements Function0 {
    public static final NanoTimeClock INSTANCE = new NanoTimeClock(0, System.class, "nanoTime", "nanoTime()J", 0);

    public NanoTimeClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return System.nanoTime();
    }
}
