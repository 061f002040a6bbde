// Stand-in for R8's H.b: a CameraX ListenableFuture as its futures utilities return it (a =
// addListener).
package H;

import java.util.concurrent.Executor;

public interface b_2 extends t3.a_2 {
    /** addListener(listener, executor). */
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
