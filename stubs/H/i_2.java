// Stand-in for R8's H.i: CameraX's Futures (c = immediateFuture, d = nonCancellationPropagating,
// g = transformAsync), built on androidx.concurrent.futures.ResolvableFuture.
package H;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class i_2 {
    private i_2() {
    }

    /** immediateFuture(value): a future already completed with value. */
    public static d_2 c(Object value) {
        ResolvableFuture<Object> future = ResolvableFuture.create();
        future.set(value);
        return new d_2(future);
    }

    /** nonCancellationPropagating(future): cancelling the result leaves future running. */
    public static d_2 d(ListenableFuture<?> future) {
        ResolvableFuture<Object> guarded = ResolvableFuture.create();
        future.addListener(() -> propagate(future, guarded), W4.k_2.q());
        return new d_2(guarded);
    }

    /** transformAsync(input, function, executor). */
    public static d_2 g(ListenableFuture<?> input, a_2 function, Executor executor) {
        // Cancelling the returned chain before the input is done stops the function from running,
        // and a later cancel reaches the output only through setFuture. The input itself is not
        // cancelled, unlike CameraX's transformAsync, which cancels its input as well.
        ResolvableFuture<Object> result = ResolvableFuture.create();
        input.addListener(() -> {
            if (result.isCancelled()) return;
            Object value;
            try {
                value = input.get();
            } catch (CancellationException e) {
                result.cancel(false);
                return;
            } catch (ExecutionException e) {
                result.setException(e.getCause());
                return;
            } catch (Throwable t) {
                result.setException(t);
                return;
            }
            try {
                @SuppressWarnings("unchecked")
                ListenableFuture<Object> output = (ListenableFuture<Object>) function.apply(value);
                result.setFuture(output);
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return new d_2(result);
    }

    private static void propagate(ListenableFuture<?> from, ResolvableFuture<Object> to) {
        try {
            to.set(from.get());
        } catch (CancellationException e) {
            to.cancel(false);
        } catch (ExecutionException e) {
            to.setException(e.getCause());
        } catch (Throwable t) {
            to.setException(t);
        }
    }
}
