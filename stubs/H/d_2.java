// Stand-in for R8's H.d: CameraX's FutureChain (wraps a ListenableFuture; b = from; R is the
// completer slot that CallbackToFutureAdapter fills when the chain is made from a resolver).
package H;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

public class d_2 implements b_2 {
    public final ListenableFuture<?> delegate;
    /** The completer (CallbackToFutureAdapter.Completer) when the chain was made from a resolver. */
    public Object R;

    public d_2(ListenableFuture<?> delegate) {
        this.delegate = delegate;
    }

    /** FutureChain.from(future). */
    public static d_2 b(ListenableFuture<?> future) {
        return future instanceof d_2 ? (d_2) future : new d_2(future);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        return "FutureChain[" + delegate + "]";
    }
}
