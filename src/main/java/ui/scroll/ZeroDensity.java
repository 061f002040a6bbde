/*
 * Singleton coroutine context element whose S() always reports 0.0f. It folds as a single element
 * and hands get, minusKey and plus to static helpers on k_2.
 */
package ui.scroll;

import I0.r_2;
import W4.k_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ZeroDensity implements r_2 {
    public static final ZeroDensity INSTANCE = new ZeroDensity();

    @Override
    public final float S() {
        return 0.0f;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Being a single element, fold applies operation once, to initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return k_2.t(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return k_2.I(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return k_2.O(this, coroutineContext);
    }
}
