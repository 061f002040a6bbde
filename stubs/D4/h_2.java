// Stand-in for R8's D4.h: kotlinx.coroutines.internal.DispatchedContinuation (final, so this one
// holds a real DispatchedContinuation and hands calls on to it).
package D4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 implements c4.c_2<Object> {
    public final DispatchedContinuation<Object> continuation;

    public h_2(CoroutineDispatcher dispatcher, Continuation continuation) {
        this.continuation = new DispatchedContinuation<Object>(dispatcher, continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public String toString() {
        return continuation.toString();
    }
}
