// Stand-in for R8's T.s: CameraX's SurfaceViewImplementation (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package T;

public class s_2 extends l_2 {
}
