// Stand-in for futures.FutureChains (an R8 class under a new name): CameraX's
// Futures.transformAsync, handed on to Guava's Futures.transformAsync (CameraX is not on the class
// path).
package futures;

import java.util.concurrent.Executor;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureChains {
    private FutureChains() {
    }

    public static <I, O> ChainedFuture<O> transformAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function,
            Executor executor) {
        return ChainedFuture.of(Futures.transformAsync(input, function, executor));
    }
}
