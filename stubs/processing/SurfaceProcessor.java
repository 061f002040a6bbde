// Stand-in for processing.SurfaceProcessor (an R8 class under a new name): CameraX's
// SurfaceProcessorInternal (CameraX is not on the class path; a plain stand-in).
package processing;

public interface SurfaceProcessor {
}
