// Stand-in for R8's E.a0: CameraX's DeferrableSurface (CameraX is not on the class path; a plain
// stand-in). a = close, c = getSurface (a future of the surface), e = the termination future,
// completed once the surface is closed and no longer in use.
package E;

import android.view.Surface;
import androidx.concurrent.futures.ResolvableFuture;

public abstract class a0_2 {
    private final Object lock = new Object();
    private boolean closed;
    private final ResolvableFuture<Void> termination = ResolvableFuture.create();
    /** getTerminationFuture(). */
    public final H.d_2 e = new H.d_2(termination);

    /** The surface itself, supplied by the subclass. */
    protected abstract com.google.common.util.concurrent.ListenableFuture<Surface> provideSurface();

    /** getSurface(): fails once the surface is closed. */
    public final H.d_2 c() {
        synchronized (lock) {
            if (closed) {
                ResolvableFuture<Surface> failed = ResolvableFuture.create();
                failed.setException(new IllegalStateException("DeferrableSurface already closed."));
                return new H.d_2(failed);
            }
        }
        return H.d_2.b(provideSurface());
    }

    /** close(): the stand-in surfaces have no use count, so closing also terminates them. */
    public final void a() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
        }
        termination.set(null);
    }
}
