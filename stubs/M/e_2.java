// Stand-in for R8's M.e: a CameraX processing edge (Edge) (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package M;

public class e_2 {
}
