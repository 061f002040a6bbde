// Stand-in for core.ProcessorSurface (an R8 class under a new name): CameraX's DeferrableSurface
// (CameraX is not on the class path; a plain stand-in holding the surface it provides).
package core;

import android.view.Surface;

public class ProcessorSurface {
    public final Surface surface;

    public ProcessorSurface(Surface surface) {
        this.surface = surface;
    }
}
