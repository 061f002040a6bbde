// Stand-in for core.SurfaceOutputConfig (an R8 class under a new name): CameraX's
// SessionConfig.OutputConfig (AutoValue; CameraX is not on the class path; a plain stand-in).
package core;

import java.util.List;

import request.DynamicRangeSpec;

public final class SurfaceOutputConfig {
    public final ProcessorSurface surface;
    public final List sharedSurfaces;
    public final Integer mirrorMode;
    public final Integer surfaceGroupId;
    public final DynamicRangeSpec dynamicRange;

    public SurfaceOutputConfig(ProcessorSurface surface, List sharedSurfaces, Integer mirrorMode, Integer surfaceGroupId,
            DynamicRangeSpec dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.mirrorMode = mirrorMode;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
