// Stand-in for R8's y.n0: CameraX's SurfaceRequest (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package y;

public class n0_2 {
}
