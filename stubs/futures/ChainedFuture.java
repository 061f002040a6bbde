// Stand-in for futures.ChainedFuture (an R8 class under a new name): CameraX's FutureChain, a
// ListenableFuture (Guava's); of(real) gives a real future this type.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

public interface ChainedFuture<V> extends ListenableFuture<V> {
    /** The value itself when it already has this type, else one that hands every call on to it. */
    @SuppressWarnings("unchecked")
    static <V> ChainedFuture<V> of(ListenableFuture<V> real) {
        if (real == null || real instanceof ChainedFuture) {
            return (ChainedFuture<V>) real;
        }
        return new ChainedFuture<V>() {
            @Override public void addListener(Runnable listener, Executor executor) { real.addListener(listener, executor); }
            @Override public boolean cancel(boolean mayInterruptIfRunning) { return real.cancel(mayInterruptIfRunning); }
            @Override public boolean isCancelled() { return real.isCancelled(); }
            @Override public boolean isDone() { return real.isDone(); }
            @Override public V get() throws InterruptedException, ExecutionException { return real.get(); }
            @Override public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException { return real.get(timeout, unit); }
        };
    }
}
