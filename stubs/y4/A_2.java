// Stand-in for R8's y4.A: kotlinx.coroutines.CoroutineScope (D is getCoroutineContext).
package y4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface A_2 extends CoroutineScope {
    default c4.h_2 D() {
        return c4.h_2.of(getCoroutineContext());
    }

    /**
     * The scope itself when it already has this type, else one that hands on to it. A coroutine
     * (scope, Job and Continuation at once, as the receiver and completion of a launched block)
     * gets one that is also a y4.p0_2 and a c4.c_2.
     */
    @SuppressWarnings("unchecked")
    static A_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof A_2) {
            return (A_2) scope;
        }
        if (scope instanceof kotlinx.coroutines.Job && scope instanceof kotlin.coroutines.Continuation) {
            return new Coroutine(scope);
        }
        return new A_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }

            @Override
            public String toString() {
                return scope.toString();
            }
        };
    }

    /** Hands every call on to a real coroutine: its scope, Job and Continuation sides. */
    final class Coroutine extends y4.p0_2.Wrapper implements A_2, c4.c_2<Object> {
        private final CoroutineScope scope;

        Coroutine(CoroutineScope scope) {
            super((kotlinx.coroutines.Job) scope);
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public CoroutineContext getContext() {
            return ((kotlin.coroutines.Continuation<?>) scope).getContext();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void resumeWith(Object result) {
            ((kotlin.coroutines.Continuation<Object>) scope).resumeWith(result);
        }
    }
}
