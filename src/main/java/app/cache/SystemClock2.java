/*
 * Zero-argument function that returns System.currentTimeMillis() boxed as a Long.
 * DeepLinkStore(Context) uses INSTANCE as its clock and reads the result as a Number for staging
 * times and expiry checks.
 */
package app.cache;

public final class SystemClock2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public static final SystemClock2 INSTANCE = new SystemClock2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public SystemClock2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // m4.NullaryFunction
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
