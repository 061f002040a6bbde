// Stand-in for R8's c4.f: kotlin.coroutines.CoroutineContext.Element.
package c4;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public interface f_2 extends h_2, CoroutineContext.Element {
    /** The element itself when it already has this type, else one that hands on to it. */
    static f_2 of(CoroutineContext.Element element) {
        if (element == null || element instanceof f_2) {
            return (f_2) element;
        }
        if (element instanceof kotlinx.coroutines.Job) {
            return y4.g0_2.of((kotlinx.coroutines.Job) element);
        }
        if (element instanceof ContinuationInterceptor) {
            return e_2.of((ContinuationInterceptor) element);
        }
        return new Wrapper(element);
    }

    /** Hands every call on to a real element. */
    class Wrapper extends h_2.Wrapper implements f_2 {
        public final CoroutineContext.Element element;

        public Wrapper(CoroutineContext.Element element) {
            super(element);
            this.element = element;
        }

        @Override
        public CoroutineContext.Key<?> getKey() {
            return element.getKey();
        }
    }
}
