// Stand-in for core.CameraHandle (an R8 class under a new name): CameraX's CameraInternal (CameraX
// is not on the class path; a plain stand-in).
package core;

public interface CameraHandle {
}
