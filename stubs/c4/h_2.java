// Stand-in for R8's c4.h: kotlin.coroutines.CoroutineContext (E is get, w is minusKey).
package c4;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface h_2 extends CoroutineContext {
    /** get(key); what it finds is handed over as the stand-in type the decompiled code casts to. */
    default Object E(CoroutineContext.Key key) {
        return bridge.Bridge.in(get(d_2.real(key)));
    }

    /** minusKey(key). */
    default h_2 w(CoroutineContext.Key key) {
        return of(minusKey(d_2.real(key)));
    }

    /**
     * The context itself when it already has this type; EmptyCoroutineContext as c4.i_2.Q, an
     * element as c4.f_2 (a Job as y4.g0_2, a ContinuationInterceptor as c4.e_2); else one that
     * hands on to it.
     */
    static h_2 of(CoroutineContext context) {
        if (context == null || context instanceof h_2) {
            return (h_2) context;
        }
        if (context == EmptyCoroutineContext.INSTANCE) {
            return i_2.Q;
        }
        if (context instanceof kotlinx.coroutines.Job) {
            return y4.g0_2.of((kotlinx.coroutines.Job) context);
        }
        if (context instanceof ContinuationInterceptor) {
            return e_2.of((ContinuationInterceptor) context);
        }
        if (context instanceof CoroutineContext.Element) {
            return f_2.of((CoroutineContext.Element) context);
        }
        return new Wrapper(context);
    }

    /** Hands every call on to a real CoroutineContext. */
    class Wrapper implements h_2 {
        public final CoroutineContext context;

        public Wrapper(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrapper ? context.equals(((Wrapper) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
