// Stand-in for R8's J1.l: the future androidx.concurrent.futures.CallbackToFutureAdapter.getFuture
// returns (its SafeFuture, a ListenableFuture). of() gives a real future this type, handing every
// call on.
package J1;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public interface l_2 extends ListenableFuture<Object> {
    /** The future itself when it already has this type, else one that hands every call on to it. */
    @SuppressWarnings("unchecked")
    static l_2 of(ListenableFuture<?> future) {
        if (future == null || future instanceof l_2) {
            return (l_2) future;
        }
        ListenableFuture<Object> real = (ListenableFuture<Object>) future;
        return new l_2() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                real.addListener(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return real.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return real.isCancelled();
            }

            @Override
            public boolean isDone() {
                return real.isDone();
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                return real.get();
            }

            @Override
            public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return real.get(timeout, unit);
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
