// Stand-in for outconfig.OutConfig (an R8 class under a new name): CameraX's
// SurfaceProcessorNode.OutConfig (format, crop rect, rotation, mirroring; CameraX is not on the
// class path; a plain stand-in).
package outconfig;

import android.graphics.Rect;

public final class OutConfig {
    public final int format;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final boolean mirroring;

    public OutConfig(int format, Rect cropRect, int rotationDegrees, boolean mirroring) {
        this.format = format;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
