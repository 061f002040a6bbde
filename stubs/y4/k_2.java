// Stand-in for R8's y4.k: kotlinx.coroutines.CancellableContinuation (l is resumeWith, d is
// resume(value, onCancellation)).
package y4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface k_2 extends CancellableContinuation<Object>, c4.c_2<Object> {
    default void l(Object result) {
        resumeWith(result);
    }

    default void d(Object value, Function1 onCancellation) {
        resume(value, onCancellation);
    }

    /** The continuation itself when it already has this type, else one that hands on to it. */
    static k_2 of(CancellableContinuation continuation) {
        if (continuation == null || continuation instanceof k_2) {
            return (k_2) continuation;
        }
        CancellableContinuation<Object> c = continuation;
        // Each call builds a new wrapper that keeps Object's identity equals and hashCode, so it
        // never equals the continuation it wraps or another wrapper of that same continuation.
        return new k_2() {
            @Override public CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
            @Override public boolean isActive() { return c.isActive(); }
            @Override public boolean isCompleted() { return c.isCompleted(); }
            @Override public boolean isCancelled() { return c.isCancelled(); }
            @Override public Object tryResume(Object value, Object idempotent) { return c.tryResume(value, idempotent); }
            @Override public Object tryResume(Object value, Object idempotent, Function1 onCancellation) { return c.tryResume(value, idempotent, onCancellation); }
            @Override public Object tryResumeWithException(Throwable exception) { return c.tryResumeWithException(exception); }
            @Override public void completeResume(Object token) { c.completeResume(token); }
            @Override public void initCancellability() { c.initCancellability(); }
            @Override public boolean cancel(Throwable cause) { return c.cancel(cause); }
            @Override public void invokeOnCancellation(Function1 handler) { c.invokeOnCancellation(handler); }
            @Override public void resumeUndispatched(CoroutineDispatcher dispatcher, Object value) { c.resumeUndispatched(dispatcher, value); }
            @Override public void resumeUndispatchedWithException(CoroutineDispatcher dispatcher, Throwable exception) { c.resumeUndispatchedWithException(dispatcher, exception); }
            @Override public void resume(Object value, Function1 onCancellation) { c.resume(value, onCancellation); }
            @Override public String toString() { return c.toString(); }
        };
    }
}
