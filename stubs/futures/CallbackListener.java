// Stand-in for futures.CallbackListener (an R8 class under a new name): CameraX's
// Futures.CallbackListener, the Runnable that hands a finished future's value or failure to a
// FutureCallback (here H.c_2: F = onSuccess, B = onFailure; CameraX is not on the class path).
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CallbackListener implements Runnable {
    public final Future future;
    public final int kind;
    public final H.c_2 callback;

    public CallbackListener(Future future, int kind, H.c_2 callback) {
        this.future = future;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = com.google.common.util.concurrent.Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.B(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.B(e);
            return;
        }
        callback.F(value);
    }
}
