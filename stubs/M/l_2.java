// Stand-in for R8's M.l: a CameraX processing class (a SurfaceEdge/OutConfig) (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package M;

public class l_2 {
}
