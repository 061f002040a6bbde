// Stand-in for R8's c4.d: kotlin.coroutines.ContinuationInterceptor.Key (Q is the key).
package c4;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

@SuppressWarnings("rawtypes")
public final class d_2 implements CoroutineContext.Key<ContinuationInterceptor> {
    public static final d_2 Q = new d_2();

    private d_2() {
    }

    /** The real key for a key that may be this stand-in: contexts compare keys by identity. */
    public static CoroutineContext.Key real(CoroutineContext.Key key) {
        return key instanceof d_2 ? ContinuationInterceptor.Key : key;
    }
}
