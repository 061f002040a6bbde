// Stand-in for R8's E.l0: CameraX's ImmediateSurface, a DeferrableSurface whose surface is given
// at once (CameraX is not on the class path; a plain stand-in).
package E;

import android.util.Size;
import android.view.Surface;
import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class l0_2 extends a0_2 {
    public final Surface surface;
    public final Size size;
    public final int format;

    public l0_2(Surface surface, Size size, int format) {
        this.surface = surface;
        this.size = size;
        this.format = format;
    }

    @Override
    protected ListenableFuture<Surface> provideSurface() {
        ResolvableFuture<Surface> future = ResolvableFuture.create();
        future.set(surface);
        return future;
    }
}
