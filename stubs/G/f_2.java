// Stand-in for R8's G.f: a CameraX class (a callback of the timed request) (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package G;

public class f_2 {
}
