// Stand-in for request.OutputSurfaceRequest (an R8 class under a new name): CameraX's
// SurfaceOutput request of one output of a dual-camera node (CameraX is not on the class path; a
// plain stand-in holding the values it is built from).
package request;

import android.graphics.Rect;
import android.util.Size;

import core.CameraHandle;

public final class OutputSurfaceRequest {
    public final Size resolution;
    public final Rect cropRect;
    public final CameraHandle camera;
    public final int rotationDegrees;
    public final boolean mirroring;

    public OutputSurfaceRequest(Size resolution, Rect cropRect, CameraHandle camera, int rotationDegrees, boolean mirroring) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
