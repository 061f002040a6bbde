// Stand-in for R8's c4.e: kotlin.coroutines.ContinuationInterceptor.
package c4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public interface e_2 extends f_2, ContinuationInterceptor {
    /** The interceptor itself when it already has this type, else one that hands on to it. */
    static e_2 of(ContinuationInterceptor interceptor) {
        if (interceptor == null || interceptor instanceof e_2) {
            return (e_2) interceptor;
        }
        return new Wrapper(interceptor);
    }

    /** Hands every call on to a real interceptor. */
    final class Wrapper extends f_2.Wrapper implements e_2 {
        public final ContinuationInterceptor interceptor;

        public Wrapper(ContinuationInterceptor interceptor) {
            super(interceptor);
            this.interceptor = interceptor;
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            return interceptor.interceptContinuation(continuation);
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
            interceptor.releaseInterceptedContinuation(continuation);
        }
    }
}
