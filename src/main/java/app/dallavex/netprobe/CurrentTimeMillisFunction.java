/*
 * Function0 reference to System.currentTimeMillis, shared through the single INSTANCE. invoke
 * returns the current wall-clock time in milliseconds as a boxed Long, and RuntimeStateStore uses
 * it as its clock.
 */
package app.dallavex.netprobe;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
