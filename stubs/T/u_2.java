// Stand-in for R8's T.u: a CameraX view helper (TextureViewImplementation's) (CameraX is not on the class path). Only the type is written so
// far: the first commit's merged CameraX code that reads its members is not yet served.
package T;

public class u_2 {
}
