// Stand-in for R8's r.L: CameraX's Camera2UseCaseConfigFactory (CameraX is not on the class path;
// only the type is used by the first commit).
package r;

public class L_2 {
}
