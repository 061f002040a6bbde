// Stand-in for R8's y.h: CameraX's SurfaceRequest.Result (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package y;

public class h_2 {
}
