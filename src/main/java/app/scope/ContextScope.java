/*
 * Wraps a CoroutineContext as a CoroutineScope that is also AutoCloseable, so closing it, for
 * example from try-with-resources, cancels that context's job.
 */
package app.scope;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ContextScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void close() {
        // Cancels with no cause; under kotlinx.coroutines, cancelling a context that has no Job
        // does nothing.
        JobKt.cancel(this.context, null);
    }
}
