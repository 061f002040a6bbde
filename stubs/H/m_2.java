// Stand-in for R8's H.m: CameraX's ListFuture (Futures.allAsList / successfulAsList; CameraX is not
// on the class path; a plain stand-in). It completes with the list of the futures' values once all
// are done; with allMustSucceed a failure fails the list, otherwise a failed future gives null.
// V is the completer slot that CallbackToFutureAdapter fills (ListFuture's mResultNotifier).
package H;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class m_2 implements b_2 {
    /** The completer CallbackToFutureAdapter attached (mResultNotifier). */
    public Object V;

    private final List<ListenableFuture<?>> futures;
    private final boolean allMustSucceed;
    /**
     * The result comes from a ResolvableFuture made here rather than through
     * CallbackToFutureAdapter, so nothing in this class sets V. In CameraX the adapter fills that
     * completer when the ListFuture is built.
     */
    private final ResolvableFuture<Object> result = ResolvableFuture.create();

    public m_2(List<?> futures, boolean allMustSucceed, Executor executor) {
        this.futures = new ArrayList<>();
        for (Object future : futures) {
            this.futures.add((ListenableFuture<?>) future);
        }
        this.allMustSucceed = allMustSucceed;
        Object[] values = new Object[this.futures.size()];
        AtomicInteger pending = new AtomicInteger(values.length);
        if (values.length == 0) {
            result.set(new ArrayList<>());
        }
        for (int i = 0; i < values.length; i++) {
            int index = i;
            ListenableFuture<?> future = this.futures.get(i);
            future.addListener(() -> {
                try {
                    values[index] = future.get();
                } catch (CancellationException e) {
                    if (allMustSucceed) {
                        result.cancel(false);
                    }
                } catch (ExecutionException e) {
                    if (allMustSucceed) {
                        result.setException(e.getCause() != null ? e.getCause() : e);
                    }
                } catch (Throwable t) {
                    if (allMustSucceed) {
                        result.setException(t);
                    }
                }
                if (pending.decrementAndGet() == 0) {
                    result.set(new ArrayList<>(Arrays.asList(values)));
                }
            }, executor);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        result.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        for (ListenableFuture<?> future : futures) {
            future.cancel(mayInterruptIfRunning);
        }
        return result.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }

    @Override
    public String toString() {
        return "ListFuture[" + futures + "]";
    }
}
