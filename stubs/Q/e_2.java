// Stand-in for R8's Q.e: a CameraX use-case helper (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package Q;

public class e_2 {
}
