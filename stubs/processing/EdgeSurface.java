// Stand-in for processing.EdgeSurface (an R8 class under a new name): CameraX's
// SurfaceEdge.SettableSurface, whose surface future completes once a surface is provided (CameraX
// is not on the class path; a plain stand-in on a Guava SettableFuture).
package processing;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class EdgeSurface {
    public final SettableFuture<Surface> surfaceFuture = SettableFuture.create();

    public ListenableFuture<Surface> getSurfaceFuture() {
        return surfaceFuture;
    }

    public boolean provideSurface(Surface surface) {
        return surfaceFuture.set(surface);
    }
}
