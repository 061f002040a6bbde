// Stand-in for R8's H.f: CameraX's Futures.makeTimeoutFuture resolver (CameraX is not on the class
// path; a plain stand-in): the result follows the input future, and fails with a TimeoutException
// when the input is not done within the timeout (scheduled on the given executor).
package H;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class f_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final ListenableFuture<?> input;
    /** The scheduler (CameraX's HandlerScheduledExecutorService, G.f_2). */
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;

    public f_2(ListenableFuture<?> input, ScheduledExecutorService scheduler, long timeoutMillis) {
        this.input = input;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        input.addListener(() -> {
            try {
                completer.set(input.get());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                completer.setException(e.getCause() != null ? e.getCause() : e);
            } catch (Throwable t) {
                completer.setException(t);
            }
        }, W4.k_2.q());
        if (!input.isDone()) {
            ScheduledFuture<?> timeout = scheduler.schedule(() -> completer.setException(
                    new TimeoutException("Future[" + input + "] is not done within " + timeoutMillis + " ms.")),
                    timeoutMillis, TimeUnit.MILLISECONDS);
            input.addListener(() -> timeout.cancel(true), W4.k_2.q());
        }
        return "TimeoutFuture[" + input + "]";
    }
}
