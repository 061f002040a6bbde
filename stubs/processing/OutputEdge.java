// Stand-in for processing.OutputEdge (an R8 class under a new name): CameraX's SurfaceEdge (its
// stream spec, camera-transform flag, settable surface and the consumer-linked and closed states;
// CameraX is not on the class path; a plain stand-in).
package processing;

import android.util.Size;

public class OutputEdge {
    /** CameraX's StreamSpec: the resolution of the edge. */
    public static final class StreamSpec {
        public final Size resolution;

        public StreamSpec(Size resolution) {
            this.resolution = resolution;
        }
    }

    public final StreamSpec streamSpec;
    public final boolean hasCameraTransform;
    public final EdgeSurface surface;
    public boolean consumerLinked;
    public boolean closed;

    public OutputEdge(StreamSpec streamSpec, boolean hasCameraTransform, EdgeSurface surface) {
        this.streamSpec = streamSpec;
        this.hasCameraTransform = hasCameraTransform;
        this.surface = surface;
    }

    public void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }
}
