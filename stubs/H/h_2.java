// Stand-in for R8's H.h: a Runnable R8 merged from several, told apart by the int; kind 0 is
// CameraX's Futures.CallbackListener (hands the future's outcome to a FutureCallback).
package H;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class h_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public h_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new UnsupportedOperationException("H.h_2 kind " + kind);
        }
        Future<?> future = (Future<?>) first;
        c_2 callback = (c_2) second;
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.B(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (Throwable t) {
            callback.B(t);
            return;
        }
        callback.F(value);
    }
}
